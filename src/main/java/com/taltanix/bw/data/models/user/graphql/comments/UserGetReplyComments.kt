/*
 * Builds the request for one comment's replies and reads them from data.comments.replies.nodes.
 * The replies reuse the root comment shape through Node. NodesWithCommentId pairs a result with
 * the id it was asked for, so the caller can attach the replies to their parent.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import com.google.gson.annotations.SerializedName

/**
 * GraphQL request for the replies of one comment.
 */
class UserGetReplyComments {

    @SerializedName("query")
    val query: String = QUERY

    @SerializedName("variables")
    val variables: Variables = Variables()

    class Variables {
        /**
         * Id of the comment whose replies are asked for.
         */
        @SerializedName("id")
        var id: String? = null
    }

    class Response {
        @SerializedName("data")
        var data: Data? = null

        /**
         * Null when any level of the answer is missing, which is distinct from an empty reply
         * list.
         */
        fun getCommentNodes(): ArrayList<Node>? = data?.comments?.replies?.nodes
    }

    class Data {
        @SerializedName("comments")
        var comments: Comments? = null
    }

    class Comments {
        @SerializedName("replies")
        var replies: ReplyPage? = null
    }

    class ReplyPage {
        @SerializedName("nodes")
        var nodes: ArrayList<Node>? = null
    }

    /**
     * A reply has the members of a root comment.
     */
    class Node : UserGetRootComments.Node()

    /**
     * The replies together with the id of the comment they were asked for.
     */
    class NodesWithCommentId(val commentId: String?, val nodes: ArrayList<Node>?)

    companion object {
        /**
         * Asks for the same node fields as the root query but takes no cursor and requests no
         * pageInfo.
         */
        private const val QUERY =
            "query Replies(\$id: String) { comments { replies(id: \$id) { nodes { id author content { parts { text } actions } likes liked replyCount } } } }"

        /**
         * A reply Node is a root Node, so the root helper joins its parts unchanged.
         */
        fun getCommentText(node: Node): String = UserGetRootComments.getCommentText(node)
    }
}
