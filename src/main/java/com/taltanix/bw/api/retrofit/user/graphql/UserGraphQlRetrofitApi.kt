/*
 * Sends profile and comment operations to the GraphQL service, each as the request object the
 * caller built, and passes every outcome to the two callbacks. No method keeps state or checks
 * order. For example, a profile edit is sent whether or not a profile was created first, and two
 * calls in flight may answer in either order.
 */
package com.taltanix.bw.api.retrofit.user.graphql

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.RetrofitClient
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateRootComment
import com.taltanix.bw.data.models.user.graphql.comments.UserDeleteComment
import com.taltanix.bw.data.models.user.graphql.comments.UserEditComment
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.data.models.user.graphql.comments.UserReportComment
import com.taltanix.bw.data.models.user.graphql.profile.UserCreatePublicProfile
import com.taltanix.bw.data.models.user.graphql.profile.UserEditPublicProfile
import com.taltanix.bw.data.models.user.graphql.profile.UserLoadPublicProfile
import com.taltanix.bw.data.models.user.graphql.profile.UserRemovePublicProfile

/**
 * The profile and comment calls of the GraphQL backend. Each is enqueued asynchronously; the reply
 * reaches responseInterface.onResponse, and an unsuccessful status or a network failure reaches
 * failureInterface.onFailure (see BaseRetrofitApi.getCallBack). The service is read from
 * RetrofitClient on every call.
 */
object UserGraphQlRetrofitApi {

    /**
     * Creates the profile the request describes; success and failure arrive only through the two
     * callbacks, never as a return value.
     */
    fun createPublicProfile(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userCreatePublicProfile: UserCreatePublicProfile
    ) {
        RetrofitClient.userGraphQlRetrofitService.createPublicProfile(userCreatePublicProfile)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Returns nothing itself; the profile arrives later as a UserLoadPublicProfile.Response in
     * responseInterface.onResponse.
     */
    fun loadPublicProfile(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userLoadPublicProfile: UserLoadPublicProfile
    ) {
        RetrofitClient.userGraphQlRetrofitService.loadPublicProfile(userLoadPublicProfile)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Sends the edited fields as the caller built them; nothing here compares them with a loaded
     * profile.
     */
    fun editPublicProfile(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userEditPublicProfile: UserEditPublicProfile
    ) {
        RetrofitClient.userGraphQlRetrofitService.editPublicProfile(userEditPublicProfile)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Sends the removal as soon as it is called; this object has no confirmation step.
     */
    fun removePublicProfile(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userRemovePublicProfile: UserRemovePublicProfile
    ) {
        RetrofitClient.userGraphQlRetrofitService.removePublicProfile(userRemovePublicProfile)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Whatever selects the comments travels inside UserGetRootComments; this method adds no
     * parameters of its own.
     */
    fun getRootComments(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userGetRootComments: UserGetRootComments
    ) {
        RetrofitClient.userGraphQlRetrofitService.getRootComments(userGetRootComments)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Same pattern as root comments, with separate request and reply types, so the two lists are
     * parsed independently.
     */
    fun getReplyComments(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userGetReplyComments: UserGetReplyComments
    ) {
        RetrofitClient.userGraphQlRetrofitService.getReplyComments(userGetReplyComments)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Sends a new top-level comment; nothing here reloads the list afterwards, so the caller
     * decides what to refresh in onResponse.
     */
    fun createRootComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userCreateRootComment: UserCreateRootComment
    ) {
        RetrofitClient.userGraphQlRetrofitService.createRootComment(userCreateRootComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * The comment being answered is carried in the request; nothing here checks that it still
     * exists.
     */
    fun createReplyComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userCreateReplyComment: UserCreateReplyComment
    ) {
        RetrofitClient.userGraphQlRetrofitService.createReplyComment(userCreateReplyComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Each call sends one request, so two taps send two likes; nothing here drops repeats.
     */
    fun likeComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userLikeComment: UserLikeComment
    ) {
        RetrofitClient.userGraphQlRetrofitService.likeComment(userLikeComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * The reply or failure comes back asynchronously and may arrive after the screen that asked is
     * gone, so its callbacks must expect that.
     */
    fun deleteComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userDeleteComment: UserDeleteComment
    ) {
        RetrofitClient.userGraphQlRetrofitService.deleteComment(userDeleteComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Sends the new text as the caller built it; the reply is parsed as UserEditComment.Response.
     */
    fun editComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userEditComment: UserEditComment
    ) {
        RetrofitClient.userGraphQlRetrofitService.editComment(userEditComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * Reports a comment with whatever the request carries, and routes the outcome the same way as
     * every other method here.
     */
    fun reportComment(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userReportComment: UserReportComment
    ) {
        RetrofitClient.userGraphQlRetrofitService.reportComment(userReportComment)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }
}
