/*
 * Builds the JSON body that posts a root comment, with topicId and parts as the variables of
 * QUERY. topicId is private and set only through setTopicId. Gson still writes it, because Gson
 * serialises fields directly.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation that posts a new root comment under a topic (a match).
 */
class UserCreateRootComment {

    @SerializedName("query")
    val query: String = QUERY

    @SerializedName("variables")
    val variables: Variables = Variables()

    class Variables {
        @SerializedName("topicId")
        private var topicId: String? = null

        /**
         * The comment text, in order.
         */
        @SerializedName("parts")
        val parts: ArrayList<Part> = ArrayList()

        fun setTopicId(topicId: String?) {
            this.topicId = topicId
        }
    }

    class Part(@SerializedName("text") val text: String?)

    /**
     * Only its type is read: the new comment shows once the first page is loaded again.
     */
    class Response

    companion object {
        /**
         * Dollar signs are escaped so the GraphQL variable names are not read as Kotlin string
         * templates.
         */
        private const val QUERY =
            "mutation CreateComment(\$topicId: String, \$parts: [PartInput]) { commentsCreateComment(topicId: \$topicId, parts: \$parts) " +
                    "{ result { success } } }"
    }
}
