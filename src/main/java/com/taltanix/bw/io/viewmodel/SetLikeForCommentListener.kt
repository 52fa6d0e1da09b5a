/*
 * Handles the reply to a like request. On success it logs an analytics event and reloads the
 * match's root comments through the view model. On anything else it logs a different event and
 * posts an error.
 */
package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.mivenix.favourites.wrapper.AnalyticsWrapper

/**
 * Success path of UserGraphQlViewModel.setLikeForComment. A like on a root comment
 * (getCommentsAfter true) goes on with the next page of matchId's comments; a like on a reply loads
 * the first page again. An unsuccessful or unexpected reply posts the unknown error.
 */
class SetLikeForCommentListener(
    private val getCommentsAfter: Boolean,
    private val viewModel: UserGraphQlViewModel,
    private val matchId: String?
) : BaseRetrofitApi.ResponseInterface {

    override fun onResponse(any: Any?) {
        if (any is UserLikeComment.Response && any.isSuccessful) {
            AnalyticsWrapper.trackEvent("user_comments_network", "set_like_success")
            // A fresh request is built from matchId on every reply; only the flag decides whether
            // the view model fetches the following page or starts again.
            val request = UserGetRootComments.createUserGetRootComments(matchId)
            if (getCommentsAfter) {
                viewModel.getRootCommentsAfter(request)
            } else {
                viewModel.getRootComments(request)
            }
        } else {
            AnalyticsWrapper.trackEvent("user_comments_network", "set_like_error")
            viewModel.errorResponse.postValue(viewModel.getUnknownError())
        }
    }
}
