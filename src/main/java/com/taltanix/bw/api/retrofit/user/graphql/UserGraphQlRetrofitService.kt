/*
 * Declares one POST per GraphQL operation against the same path. The converter serialises each
 * request object as the body and parses the reply into that operation's nested Response class.
 */
package com.taltanix.bw.api.retrofit.user.graphql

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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call posts its request ({"query": ..., "variables": ...}) to the one GraphQL endpoint,
 * relative to UserAccountWrapper.getBaseGraphQlUrl(); only the reply type differs.
 */
interface UserGraphQlRetrofitService {

    /**
     * The path has no leading slash, so it resolves under the base URL's path instead of the host
     * root; all twelve calls share it.
     */
    @POST("graphql")
    fun createPublicProfile(@Body body: UserCreatePublicProfile): Call<UserCreatePublicProfile.Response>

    /**
     * Each operation gets its own method because the reply shape, not the URL, tells the
     * operations apart.
     */
    @POST("graphql")
    fun loadPublicProfile(@Body body: UserLoadPublicProfile): Call<UserLoadPublicProfile.Response>

    @POST("graphql")
    fun editPublicProfile(@Body body: UserEditPublicProfile): Call<UserEditPublicProfile.Response>

    @POST("graphql")
    fun removePublicProfile(@Body body: UserRemovePublicProfile): Call<UserRemovePublicProfile.Response>

    /**
     * Root and reply comment reads post to the same endpoint; the body decides which one runs.
     */
    @POST("graphql")
    fun getRootComments(@Body body: UserGetRootComments): Call<UserGetRootComments.Response>

    @POST("graphql")
    fun getReplyComments(@Body body: UserGetReplyComments): Call<UserGetReplyComments.Response>

    /**
     * A new operation needs a new request class with a nested Response and a method here; the path
     * stays "graphql".
     */
    @POST("graphql")
    fun createRootComment(@Body body: UserCreateRootComment): Call<UserCreateRootComment.Response>

    @POST("graphql")
    fun createReplyComment(@Body body: UserCreateReplyComment): Call<UserCreateReplyComment.Response>

    /**
     * Writes use the same POST as reads; nothing in these methods marks which calls change data.
     */
    @POST("graphql")
    fun likeComment(@Body body: UserLikeComment): Call<UserLikeComment.Response>

    @POST("graphql")
    fun deleteComment(@Body body: UserDeleteComment): Call<UserDeleteComment.Response>

    @POST("graphql")
    fun editComment(@Body body: UserEditComment): Call<UserEditComment.Response>

    @POST("graphql")
    fun reportComment(@Body body: UserReportComment): Call<UserReportComment.Response>
}
