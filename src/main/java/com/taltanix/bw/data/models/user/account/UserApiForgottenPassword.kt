/*
 * Request body for a forgotten-password call, with the server's reply shape nested as Response.
 */
package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName

class UserApiForgottenPassword {
    /**
     * Both request fields start null and must be set before use.
     */
    var userName: String? = null
    var countryCode: String? = null

    /**
     * isSuccessful false comes with the server's message.
     */
    data class Response(
        @SerializedName("isSuccessful") var isSuccessful: Boolean,
        @SerializedName("message") var message: String?
    )
}
