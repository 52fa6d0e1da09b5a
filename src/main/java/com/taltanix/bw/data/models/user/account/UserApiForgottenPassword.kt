package com.taltanix.bw.data.models.user.account

/**
 * The account is identified by userName together with countryCode; both start null.
 */
class UserApiForgottenPassword {
    var userName: String? = null
    var countryCode: String? = null
}
