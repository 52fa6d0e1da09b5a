/*
 * Turns the stored access token into a bearer header value, or an empty string when none is
 * stored.
 */
package com.taltanix.bw.api.retrofit.user

import com.taltanix.bw.wrapper.UserAccountWrapper

object UserAccessTokenProvider {

    /**
     * The Authorization header value for the user backends: "Bearer " and the stored access
     * token. Without a signed-in user the value is empty, so requests go out anonymous.
     */
    fun getToken(): String {
        val token = UserAccountWrapper.loadAccessToken()
        // Example: "abc" gives "Bearer abc"; null and "" both give "".
        return if (token.isNullOrEmpty()) "" else "Bearer $token"
    }
}
