/*
 * Builds the JSON body of the reply mutation: Gson serialises query and variables, and the fixed
 * QUERY names both variables. Callers set the parent id and append text parts before sending.
 * Response only wraps Data, whose single field is filled on the client rather than parsed.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation that posts a reply to a comment.
 */
class UserCreateReplyComment {

    @SerializedName("query")
    val query: String = QUERY

    @SerializedName("variables")
    val variables: Variables = Variables()

    class Variables {
        @SerializedName("parentId")
        var parentId: String? = null
            private set

        // Parts are sent in list order.
        @SerializedName("parts")
        val parts: ArrayList<Part> = ArrayList()

        fun setParentId(parentId: String?) {
            this.parentId = parentId
        }
    }

    class Part(@SerializedName("text") val text: String?)

    class Response {
        @SerializedName("data")
        var data: Data? = null
    }

    class Data {
        /**
         * Not in the reply: copied from the request, so the observer knows which comment got the
         * reply.
         */
        var parentCommentId: String? = null
    }

    companion object {
        /**
         * The dollar signs are escaped so the GraphQL variable names reach the server as written
         * instead of being read as Kotlin templates.
         */
        private const val QUERY =
            "mutation CreateReply(\$parentId: String, \$parts: [PartInput]) { commentsCreateReply(parentId: \$parentId, parts: \$parts) " +
                    "{ result { success } } }"
    }
}
