/*
 * Collects registration details and nests the server's reply type. Every field is nullable and
 * starts null, except the promotional flag.
 */
package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName

class UserApiRegister {
    var userName: String? = null
    var countryCode: String? = null
    var dateOfBirth: String? = null
    var password: String? = null
    var language: String? = null
    /**
     * Kept next to password; nothing here checks that the two match.
     */
    var confirmPassword: String? = null
    /**
     * This is a non-null Boolean that stays false unless it is set.
     */
    var receivePromotionalInformation: Boolean = false

    /**
     * isSuccessful false comes with the server's message.
     */
    data class Response(
        @SerializedName("isSuccessful") var isSuccessful: Boolean,
        @SerializedName("message") var message: String?
    )
}
