/*
 * Supplies the scores API's Authorization value by handing off to the user token provider, so both
 * backends send the same token.
 */
package com.taltanix.bw.api.retrofit.main

import com.taltanix.bw.api.retrofit.user.UserAccessTokenProvider

object MainAccessTokenProvider {

    /**
     * The Authorization header value for the scores API. The scores API needs no key of its own: it
     * gets the signed-in user's token, and an empty value for a guest.
     */
    fun getToken(): String = UserAccessTokenProvider.getToken()
}
