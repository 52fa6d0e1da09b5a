/*
 * Callbacks the comments list calls for taps on a reply: opening its menu, with the id of the
 * comment it answers, and toggling its like.
 */
package com.taltanix.bw.interfaces

import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment

/**
 * Taps on a reply of the user comments list.
 */
interface UserChatChildInterface {
    /** The reply's menu; parentCommentId is the comment it answers. */
    fun actionComment(userComment: UserGetReplyComments.Node, parentCommentId: String?)

    fun likeComment(userLikeComment: UserLikeComment)
}
