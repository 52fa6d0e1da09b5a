/*
 * Builds the profile creation mutation from handle, name and an optional avatar. The outcome is
 * read from data.profileCreateProfile.result. A failure can come back as an error string inside
 * the result, so success needs both a result and a null error. getError returns that string.
 */
package com.taltanix.bw.data.models.user.graphql.profile

import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation that creates the signed-in user's public profile.
 */
class UserCreatePublicProfile {

    @SerializedName("query")
    val query: String = QUERY

    @SerializedName("variables")
    val variables: Variables = Variables()

    class Variables {
        /**
         * The photo as Base64, or null for a profile without one.
         */
        @SerializedName("avatar")
        var avatar: String? = null

        @SerializedName("handle")
        var handle: String? = null

        @SerializedName("name")
        var name: String? = null
    }

    class Response {
        @SerializedName("data")
        var data: Data? = null

        /**
         * True when the server answered with a result and no error.
         */
        val isSuccessful: Boolean
            get() = data?.profileCreateProfile?.result.let { it != null && it.error == null }

        /**
         * Null both on success and when the answer has no result at all, so check isSuccessful
         * first.
         */
        fun getError(): String? = data?.profileCreateProfile?.result?.error
    }

    class Data {
        @SerializedName("profileCreateProfile")
        var profileCreateProfile: Payload? = null
    }

    /**
     * The answer of the profile mutations.
     */
    class Payload {
        @SerializedName("result")
        var result: Result? = null
    }

    /**
     * error and profile are parsed independently; profile uses the same Profile type as the load
     * query.
     */
    class Result {
        @SerializedName("error")
        var error: String? = null

        @SerializedName("profile")
        var profile: UserLoadPublicProfile.Profile? = null
    }

    companion object {
        /**
         * Asks only for name and avatarPath of the new profile.
         */
        private const val QUERY =
            "mutation CreateProfile(\$handle: String, \$name: String, \$avatar: String) { profileCreateProfile(handle: \$handle, name: \$name, avatar: \$avatar) " +
                    "{ result { error profile { data { name avatarPath } } } } }"
    }
}
