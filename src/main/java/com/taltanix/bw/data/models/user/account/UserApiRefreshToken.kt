/*
 * Wraps a refresh token for a token-refresh request, serialised under refresh_token, and maps the
 * reply's id and new token pair.
 */
package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName

class UserApiRefreshToken {

    @SerializedName("refresh_token")
    var refreshToken: String? = null

    data class Response(
        @SerializedName("id") var id: String?,
        @SerializedName("access_token") var accessToken: String?,
        @SerializedName("refresh_token") var refreshToken: String?
    )
}
