/*
 * Builds the edit mutation for one comment and exposes the edited comment from its answer. Callers
 * set the id through setId and append the new parts. Response walks data, commentsEditComment and
 * result down to the comment. Its id, parentId and comment getters each return null when any level
 * on that path is missing.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation that replaces the text of one of the user's comments. The reply carries the
 * edited comment, so the list can be patched without a reload.
 */
class UserEditComment {

    @SerializedName("query")
    val query: String = QUERY

    @SerializedName("variables")
    val variables: Variables = Variables()

    class Variables {
        @SerializedName("id")
        private var id: String? = null

        // Replaces the comment text with these parts, sent in list order.
        @SerializedName("parts")
        val parts: ArrayList<Part> = ArrayList()

        fun setId(id: String?) {
            this.id = id
        }
    }

    class Part(@SerializedName("text") val text: String?)

    class Response {
        @SerializedName("data")
        var data: Data? = null

        /**
         * Every getter below reads through this, so they all follow the same nullable path.
         */
        private val editedComment: Comment?
            get() = data?.commentsEditComment?.result?.comment

        /**
         * Checked apart from the comment: the two are parsed independently, so success can be true
         * while id and comment are still null.
         */
        val isSuccessful: Boolean
            get() = data?.commentsEditComment?.result?.success == true

        /**
         * Example for the text getter: parts "Nice " and a part with null text join to "Nice ",
         * because a null text counts as empty.
         */
        val id: String?
            get() = editedComment?.id

        /**
         * Null for a root comment.
         */
        val parentId: String?
            get() = editedComment?.parentId

        /**
         * The new text, all parts joined.
         */
        val comment: String?
            get() = editedComment?.content?.parts?.joinToString("") { it.text.orEmpty() }
    }

    class Data {
        @SerializedName("commentsEditComment")
        var commentsEditComment: Payload? = null
    }

    class Payload {
        @SerializedName("result")
        var result: Result? = null
    }

    class Result {
        @SerializedName("success")
        var success: Boolean? = null

        @SerializedName("comment")
        var comment: Comment? = null
    }

    /**
     * Reuses UserGetRootComments.Content, so parts are read the same way as in the comment lists.
     */
    class Comment {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("parentId")
        var parentId: String? = null

        @SerializedName("content")
        var content: UserGetRootComments.Content? = null
    }

    companion object {
        /**
         * The query does not ask for actions, so content.actions stays null in this answer.
         */
        private const val QUERY =
            "mutation EditComment(\$id: String, \$parts: [PartInput]) { commentsEditComment(id: \$id, parts: \$parts) " +
                    "{ result { success comment { id parentId content { parts { text } } } } } }"
    }
}
