/*
 * Builds the paged comments query and reads its nested answer. A caller starts with
 * createUserGetRootComments, sends it, and reads the nodes through Response. For the next page it
 * sets variables.after to the previous answer's endCursor, and a null or empty endCursor ends
 * paging. Node is open so replies reuse the same fields. getCommentText is the one helper, shared
 * with replies, that turns parts into text.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import com.google.gson.annotations.SerializedName

/**
 * GraphQL request for one page of the root comments of a topic (a match). Sent as a JSON body
 * with query and variables; Response reads the reply.
 */
class UserGetRootComments {

    /**
     * Fixed text: requests differ only in their variables.
     */
    @SerializedName("query")
    val query: String = QUERY

    @SerializedName("variables")
    val variables: Variables = Variables()

    class Variables {
        // The match id the comments belong to, as createUserGetRootComments sets it.
        @SerializedName("topicId")
        var topicId: String? = null

        /**
         * Cursor of the page to start after; null asks for the first page.
         */
        @SerializedName("after")
        var after: String? = null
    }

    class Response {
        @SerializedName("data")
        var data: Data? = null

        /**
         * Null when the reply holds no comment list.
         */
        fun getCommentNodes(): ArrayList<Node>? = data?.comments?.comments?.nodes
    }

    class Data {
        @SerializedName("comments")
        var comments: Comments? = null
    }

    class Comments {
        @SerializedName("comments")
        var comments: CommentPage? = null
    }

    /**
     * Gson fills pageInfo and nodes independently, so either can be null on its own.
     */
    class CommentPage {
        @SerializedName("pageInfo")
        var pageInfo: PageInfo? = null

        @SerializedName("nodes")
        var nodes: ArrayList<Node>? = null
    }

    class PageInfo {
        /**
         * Null or empty on the last page.
         */
        @SerializedName("endCursor")
        var endCursor: String? = null
    }

    /**
     * One comment. UserGetReplyComments.Node extends it, so replies read the same way.
     */
    open class Node {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("content")
        var content: Content? = null

        /**
         * The writer's public profile name; null without one.
         */
        @SerializedName("author")
        var author: String? = null

        /**
         * likes and liked fall back to 0 and false when their keys are missing.
         */
        @SerializedName("likes")
        var likes: Int = 0

        /**
         * True when the signed-in user likes it.
         */
        @SerializedName("liked")
        var liked: Boolean = false

        /**
         * Only the count arrives here; the replies themselves are loaded through
         * UserGetReplyComments.
         */
        @SerializedName("replyCount")
        var replyCount: Int = 0
    }

    class Content {
        @SerializedName("parts")
        var parts: ArrayList<Part>? = null

        /**
         * What the signed-in user may do with the comment, as the server names it.
         */
        @SerializedName("actions")
        var actions: ArrayList<String>? = null
    }

    /**
     * A null text counts as empty when parts are joined. Example: "Great ", null and "goal" give
     * "Great goal".
     */
    class Part {
        @SerializedName("text")
        var text: String? = null
    }

    companion object {
        /**
         * after stays null on a first request, so Gson's default settings leave it out of the
         * variables.
         */
        private const val QUERY =
            "query Comments(\$topicId: String, \$after: String) { comments { comments(topicId: \$topicId, after: \$after) " +
                    "{ pageInfo { endCursor } nodes { id author content { parts { text } actions } likes liked replyCount } } } }"

        /**
         * A request for the first page of the comments of matchId.
         */
        fun createUserGetRootComments(matchId: String?): UserGetRootComments =
            UserGetRootComments().apply { variables.topicId = matchId }

        /**
         * The text of all parts joined in order; "" when the comment has none.
         */
        fun getCommentText(node: Node): String =
            node.content?.parts?.joinToString("") { it.text.orEmpty() } ?: ""
    }
}
