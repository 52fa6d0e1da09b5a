package com.taltanix.bw.data.models.user.account

/**
 * Nothing here checks that password equals confirmPassword.
 */
class UserApiResetPassword {
    var userName: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    var token: String? = null
}
