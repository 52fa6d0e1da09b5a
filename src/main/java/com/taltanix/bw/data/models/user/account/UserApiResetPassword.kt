/*
 * Request body for a password reset with its nested Response. All four request fields start null.
 */
package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName

class UserApiResetPassword {
    var userName: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    /**
     * Nothing here checks the token, or checks that password equals confirmPassword.
     */
    var token: String? = null

    /**
     * isSuccessful false comes with the server's message.
     */
    data class Response(
        @SerializedName("isSuccessful") var isSuccessful: Boolean,
        @SerializedName("message") var message: String?
    )
}
