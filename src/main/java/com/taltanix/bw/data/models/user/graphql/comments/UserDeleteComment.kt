/*
 * Builds the delete request and reads its answer through a chain of nullable wrappers.
 * isSuccessful is true only when data, commentsDeleteComment, result and success are all present
 * and success is true. A missing level, or a false or null success, gives false.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation that deletes one of the user's comments. Its Payload and Result are the shape
 * the other comment mutations answer with too.
 */
class UserDeleteComment {

    @SerializedName("query")
    val query: String = QUERY

    @SerializedName("variables")
    val variables: Variables = Variables()

    class Variables {
        // With Gson's default settings a null id is left out of the JSON instead of being sent as
        // null.
        @SerializedName("id")
        var id: String? = null
    }

    class Response {
        @SerializedName("data")
        var data: Data? = null

        val isSuccessful: Boolean
            get() = data?.commentsDeleteComment?.result?.success == true
    }

    class Data {
        @SerializedName("commentsDeleteComment")
        var commentsDeleteComment: Payload? = null
    }

    class Payload {
        @SerializedName("result")
        var result: Result? = null
    }

    class Result {
        @SerializedName("success")
        var success: Boolean? = null
    }

    companion object {
        private const val QUERY =
            "mutation DeleteComment(\$id: String) { commentsDeleteComment(id: \$id) { result { success } } }"
    }
}
