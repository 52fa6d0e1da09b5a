/*
 * Builds the parameterless profile query and reads myProfile.data from the answer. Profile and
 * ProfileData are shared with the create and edit mutations, so all three answers parse name and
 * avatarPath the same way. The request body holds only the query, with no variables key.
 */
package com.taltanix.bw.data.models.user.graphql.profile

import com.google.gson.annotations.SerializedName

/**
 * GraphQL query for the signed-in user's public profile; the token names the user, so the request
 * has no variables.
 */
class UserLoadPublicProfile {

    @SerializedName("query")
    val query: String = QUERY

    class Response {
        @SerializedName("data")
        var data: Data? = null

        /**
         * False when the user has no public profile yet.
         */
        val isSuccessful: Boolean
            get() = data?.profile?.myProfile?.data != null
    }

    class Data {
        @SerializedName("profile")
        var profile: ProfileQuery? = null
    }

    class ProfileQuery {
        @SerializedName("myProfile")
        var myProfile: Profile? = null
    }

    /**
     * A public profile as every profile call answers it.
     */
    class Profile {
        /**
         * Null data is what marks a user without a public profile.
         */
        @SerializedName("data")
        var data: ProfileData? = null
    }

    class ProfileData {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("avatarPath")
        var avatarPath: String? = null
    }

    companion object {
        /**
         * Asks only for name and avatarPath, so no other profile field reaches ProfileData.
         */
        private const val QUERY = "query LoadProfile { profile { myProfile { data { name avatarPath } } } }"
    }
}
