/*
 * Builds the profile edit mutation and judges success the same way as creation: a result must be
 * present, with no error. The answer reuses UserCreatePublicProfile.Payload, so the edited name
 * and avatarPath are parsed as well. Response exposes only isSuccessful.
 */
package com.taltanix.bw.data.models.user.graphql.profile

import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation that changes the alias and photo of the signed-in user's public profile.
 */
class UserEditPublicProfile {

    @SerializedName("query")
    val query: String = QUERY

    @SerializedName("variables")
    val variables: Variables = Variables()

    class Variables {
        @SerializedName("name")
        var name: String? = null

        /**
         * The photo as Base64; null keeps the current one.
         */
        @SerializedName("imageBase64")
        var imageBase64: String? = null
    }

    class Response {
        @SerializedName("data")
        var data: Data? = null

        /**
         * A null result gives false, and a result whose error is set also gives false.
         */
        val isSuccessful: Boolean
            get() = data?.profileEditMyProfile?.result.let { it != null && it.error == null }
    }

    class Data {
        @SerializedName("profileEditMyProfile")
        var profileEditMyProfile: UserCreatePublicProfile.Payload? = null
    }

    companion object {
        private const val QUERY =
            "mutation EditProfile(\$name: String, \$imageBase64: String) { profileEditMyProfile(name: \$name, imageBase64: \$imageBase64) " +
                    "{ result { error profile { data { name avatarPath } } } } }"
    }
}
