package com.taltanix.bw.data.models.user.account

class UserApiRegister {
    var userName: String? = null
    var countryCode: String? = null
    var dateOfBirth: String? = null
    var password: String? = null
    var language: String? = null
    var confirmPassword: String? = null
    /**
     * Non-null, so the opt-in flag is always present and defaults to false.
     */
    var receivePromotionalInformation: Boolean = false
}
