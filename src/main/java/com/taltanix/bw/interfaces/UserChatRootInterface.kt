/*
 * Callbacks the comments list calls for taps on a root comment: opening its menu, writing a reply
 * to it, and a like already shown on screen.
 */
package com.taltanix.bw.interfaces

import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment

/**
 * Taps on a root comment of the user comments list.
 */
interface UserChatRootInterface {
    /** The comment's menu: edit, delete or report. */
    fun actionComment(userComment: UserGetRootComments.Node)

    fun replyComment(userComment: UserGetRootComments.Node)

    fun likeComment(userLikeComment: UserLikeComment)
}
