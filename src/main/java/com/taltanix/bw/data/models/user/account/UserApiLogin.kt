/*
 * Holds the login request credentials and the Gson-mapped reply carrying the account id, access
 * and refresh tokens, and a success flag.
 */
package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName

class UserApiLogin {

    var userName: String? = null
    var password: String? = null
    var countryCode: String? = null

    data class Response(
        @SerializedName("id") var id: String?,
        @SerializedName("access_token") var accessToken: String?,
        @SerializedName("refresh_token") var refreshToken: String?,
        @SerializedName("isSuccessful") var isSuccessful: Boolean?
    )
}
