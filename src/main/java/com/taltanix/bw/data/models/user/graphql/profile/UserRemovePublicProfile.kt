/*
 * Serializes to a body whose only JSON field is the fixed mutation text, and reads the reply
 * through the payload type of UserCreatePublicProfile.
 */
package com.taltanix.bw.data.models.user.graphql.profile

import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation that removes the signed-in user's public profile; the request has no
 * variables.
 */
class UserRemovePublicProfile {

    @SerializedName("query")
    val query: String = QUERY

    class Response {
        @SerializedName("data")
        var data: Data? = null

        /**
         * True only when data, the payload and its result are all present and the result's error
         * is null.
         */
        val isSuccessful: Boolean
            get() = data?.profileRemoveMyProfile?.result.let { it != null && it.error == null }
    }

    class Data {
        @SerializedName("profileRemoveMyProfile")
        var profileRemoveMyProfile: UserCreatePublicProfile.Payload? = null
    }

    companion object {
        private const val QUERY = "mutation RemoveProfile { profileRemoveMyProfile { result { error } } }"
    }
}
