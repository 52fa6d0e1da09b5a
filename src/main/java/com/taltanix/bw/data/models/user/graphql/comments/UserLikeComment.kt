/*
 * Builds the like request: id names the comment or reply, and like chooses between setting and
 * clearing the like. like defaults to true, so a request built without touching it always adds a
 * like. isSuccessful reads success through the same Payload shape that UserDeleteComment uses.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation that sets or clears the user's like on a comment or reply.
 */
class UserLikeComment {

    @SerializedName("query")
    val query: String = QUERY

    @SerializedName("variables")
    val variables: Variables = Variables()

    class Variables {
        @SerializedName("id")
        var id: String? = null

        /**
         * True likes the comment, false takes the like back.
         */
        @SerializedName("like")
        var like: Boolean = true
    }

    class Response {
        @SerializedName("data")
        var data: Data? = null

        /**
         * False when any level is missing or success is not true.
         */
        val isSuccessful: Boolean
            get() = data?.commentsLikeComment?.result?.success == true
    }

    class Data {
        @SerializedName("commentsLikeComment")
        var commentsLikeComment: UserDeleteComment.Payload? = null
    }

    companion object {
        private const val QUERY =
            "mutation LikeComment(\$id: String, \$like: Boolean) { commentsLikeComment(id: \$id, like: \$like) { result { success } } }"
    }
}
