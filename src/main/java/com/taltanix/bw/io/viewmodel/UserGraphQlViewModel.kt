/*
 * Sends public-profile and comment requests through UserGraphQlRetrofitApi and publishes each
 * outcome on LiveData fields, logging an analytics event for every outcome. Each public method
 * passes the API a response callback and a failure callback. The response callback checks the
 * runtime type of the result, and often its isSuccessful flag, then posts either to that
 * operation's LiveData or to errorResponse. Failures are turned into text by getErrorWithCode or
 * getError and all land on the shared errorResponse. Root comment paging shares rootCommentsAfter
 * and rootCommentsAfterList: getRootComments starts a listing over, and getRootCommentsAfter
 * follows the stored cursor to fetch later pages.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.user.graphql.UserGraphQlRetrofitApi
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
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.wrapper.AnalyticsWrapper

import org.json.JSONObject

class UserGraphQlViewModel(application: Application) : AndroidViewModel(application) {

    val createProfileResponse = MutableLiveData<UserCreatePublicProfile.Response>()
    val editProfileResponse = MutableLiveData<UserEditPublicProfile.Response>()
    val loadProfileResponse = MutableLiveData<UserLoadPublicProfile.Response>()
    val removeProfileResponse = MutableLiveData<UserRemovePublicProfile.Response>()
    /**
     * Holds the first page of root comments. Every getRootComments call, including the reload
     * after createRootComment, replaces the whole list. It may hold null, because the field type
     * allows getCommentNodes to return null.
     */
    val rootCommentsResponse = MutableLiveData<ArrayList<UserGetRootComments.Node>?>()
    val replyCommentsResponse = MutableLiveData<UserCreateReplyComment.Response?>()
    /**
     * Pairs the reply nodes with variables.id of the request that fetched them, so an observer
     * knows which comment the replies belong to.
     */
    val getReplyCommentsResponse = MutableLiveData<UserGetReplyComments.NodesWithCommentId>()
    /**
     * Later pages are posted here instead of rootCommentsResponse, so an observer can append them
     * to the first page rather than replace it.
     */
    val getCommentsAfterResponse = MutableLiveData<ArrayList<UserGetRootComments.Node>?>()
    val deleteCommentResponse = MutableLiveData<UserDeleteComment.Response>()
    val editCommentResponse = MutableLiveData<UserEditComment.Response>()
    val reportCommentResponse = MutableLiveData<UserReportComment.Response>()
    /**
     * Shared by every operation. postValue delivers on the main thread, and if several values are
     * posted before delivery, observers only see the last one.
     */
    val errorResponse = MutableLiveData<String?>()

    // Cursor of the next root comments page and the cursors already requested
    private var rootCommentsAfter: String? = null
    /**
     * A cursor is added here before its page is requested. getRootComments replaces the list with
     * an empty one.
     */
    private var rootCommentsAfterList = ArrayList<String>()

    /**
     * On a successful response the result goes to createProfileResponse. Otherwise the error text
     * goes to errorResponse and is also appended to the analytics event name.
     */
    fun createPublicProfile(userCreatePublicProfile: UserCreatePublicProfile) =
        UserGraphQlRetrofitApi.createPublicProfile(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    // Any other type, including null, is treated as an unknown error.
                    if (any is UserCreatePublicProfile.Response) {
                        if (any.isSuccessful) {
                            AnalyticsWrapper.trackEvent("user_profile_network","create_public_profile_success")
                            createProfileResponse.postValue(any)
                        } else {
                            val error = any.getError()
                            AnalyticsWrapper.trackEvent("user_profile_network","create_public_profile_error_" + error)
                            errorResponse.postValue(error)
                        }
                    } else {
                        AnalyticsWrapper.trackEvent("user_profile_network","create_public_profile_error")
                        errorResponse.postValue(getUnknownError())
                    }
                }


            },
            object : BaseRetrofitApi.FailureInterface { override fun onFailure(t: Throwable) {
                // Profile failures are read with getErrorWithCode ("errorCode"/"errorMessage" JSON).
                // Comment failures are read with getError (GraphQL "errors" array).
                val error = t.getErrorWithCode()
                // For example, a failure message {"errorCode":404,"errorMessage":"Not found"} logs
                // the event "create_public_profile_[404] Not found".
                AnalyticsWrapper.trackEvent("user_profile_network","create_public_profile_"+error)
                errorResponse.postValue(error) } },
            userCreatePublicProfile
        )

    /**
     * Unlike create, an unsuccessful response is still posted to loadProfileResponse and only
     * logged as "empty". Observers must check isSuccessful themselves to tell a missing profile
     * from a loaded one.
     */
    fun loadPublicProfile(userLoadPublicProfile: UserLoadPublicProfile) =
        UserGraphQlRetrofitApi.loadPublicProfile(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserLoadPublicProfile.Response) {
                        if (any.isSuccessful) {
                            AnalyticsWrapper.trackEvent("user_profile_network","load_public_profile_success")
                            loadProfileResponse.postValue(any)
                        } else {
                            AnalyticsWrapper.trackEvent("user_profile_network","load_public_profile_empty")
                            loadProfileResponse.postValue(any)
                        }
                    } else {
                        AnalyticsWrapper.trackEvent("user_profile_network","load_public_profile_error")
                        errorResponse.postValue(getUnknownError())
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface { override fun onFailure(t: Throwable) {
                val error = t.getErrorWithCode()
                AnalyticsWrapper.trackEvent("user_profile_network","load_public_profile_"+error)
                errorResponse.postValue(error)
            } },
            userLoadPublicProfile
        )


    fun editPublicProfile(userEditPublicProfile: UserEditPublicProfile) =
        UserGraphQlRetrofitApi.editPublicProfile(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserEditPublicProfile.Response) {
                        if (any.isSuccessful) {
                            AnalyticsWrapper.trackEvent("user_profile_network","edit_public_profile_success")
                            editProfileResponse.postValue(any)
                        } else {
                            AnalyticsWrapper.trackEvent("user_profile_network","edit_public_profile_error")
                            // Takes the error from the nested edit result. If any link in that
                            // chain is null, null is posted, which errorResponse's nullable type
                            // allows.
                            errorResponse.postValue(any.data?.profileEditMyProfile?.result?.error)
                        }
                    }
                    else {
                        AnalyticsWrapper.trackEvent("user_profile_network","edit_public_profile_error")
                        errorResponse.postValue(getUnknownError())
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface { override fun onFailure(t: Throwable) {
                val error = t.getErrorWithCode()
                AnalyticsWrapper.trackEvent("user_profile_network","edit_public_profile_"+error)
                errorResponse.postValue(error) } },
            userEditPublicProfile
        )

    /**
     * As in load, an unsuccessful response is still delivered to removeProfileResponse and logged
     * as "uncertain", so observers must read isSuccessful.
     */
    fun removePublicProfile(userRemovePublicProfile: UserRemovePublicProfile) =
        UserGraphQlRetrofitApi.removePublicProfile(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserRemovePublicProfile.Response) {
                        if (any.isSuccessful) {
                            AnalyticsWrapper.trackEvent("user_profile_network","remove_public_profile_success")
                            removeProfileResponse.postValue(any)
                        } else {
                            AnalyticsWrapper.trackEvent("user_profile_network","remove_public_profile_uncertain")
                            removeProfileResponse.postValue(any)
                        }
                    }
                    else {
                        AnalyticsWrapper.trackEvent("user_profile_network","remove_public_profile_error")
                        errorResponse.postValue(getUnknownError())
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface { override fun onFailure(t: Throwable) {
                val error = t.getErrorWithCode()
                AnalyticsWrapper.trackEvent("user_profile_network","remove_public_profile_"+error)
                errorResponse.postValue(error) } },
            userRemovePublicProfile
        )

    fun getRootComments(userGetRootComments: UserGetRootComments) {
        // Emptying the requested-cursor list starts paging over. rootCommentsAfter itself is only
        // replaced once the response below arrives.
        rootCommentsAfterList = ArrayList()
        UserGraphQlRetrofitApi.getRootComments(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserGetRootComments.Response) {
                        AnalyticsWrapper.trackEvent("user_comments_network","get_root_comments_success")
                        rootCommentsResponse.postValue(any.getCommentNodes())
                        // Stores the end cursor for getRootCommentsAfter. When pageInfo or
                        // endCursor is missing, the null left here makes the next
                        // getRootCommentsAfter return at once.
                        rootCommentsAfter = any.data?.comments?.comments?.pageInfo?.endCursor
                    } else {
                        AnalyticsWrapper.trackEvent("user_comments_network","get_root_comments_error_unknown")
                        errorResponse.postValue(getUnknownError())
                    }
                }

            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    // A known account error drops the account and loads the comments again without it
                    if (UserAccountWrapper.hasAccount()) {
                        // Matches only when the failure message equals the name of an ERROR entry
                        // exactly. A null message never matches.
                        if (BaseRetrofitApi.ERROR.entries.any { it.name.equals(t.message) }) {
                            AnalyticsWrapper.trackEvent("user_comments_network","get_root_comments_error_" + t.message)
                            UserAccountWrapper.deleteAccount()
                            // The retry reuses the same request object and comes back through this
                            // same handler. The loop ends once hasAccount returns false or the
                            // message stops matching an ERROR name. The return keeps the first
                            // failure from also being posted.
                            getRootComments(userGetRootComments)
                            return
                        }
                    }
                    // Any other failure is read as a GraphQL "errors" array.
                    val error = t.getError()
                    AnalyticsWrapper.trackEvent("user_comments_network","get_root_comments_error_" + error)
                    errorResponse.postValue(error)
                }
            },
            userGetRootComments
        )
    }

    /**
     * Requests the page after the stored cursor and writes that cursor into the caller's request
     * object. For example, after a first page ending at cursor c1, the first call records c1 and
     * requests it. A second call made before the response finds c1 in the list and returns, so the
     * same page is never requested twice. When the response arrives, the cursor moves on to that
     * page's end cursor.
     */
    fun getRootCommentsAfter(userGetRootComments: UserGetRootComments) {

        if (rootCommentsAfter.isNullOrEmpty() || rootCommentsAfterList.contains(rootCommentsAfter)) {
            return
        }
        // rootCommentsAfter is a mutable property and cannot be smart cast. The guard above has
        // already returned on null or empty.
        rootCommentsAfterList.add(rootCommentsAfter!!)
        userGetRootComments.variables.after = rootCommentsAfter
        UserGraphQlRetrofitApi.getRootComments(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserGetRootComments.Response) {
                        AnalyticsWrapper.trackEvent("user_comments_network","get_root_comments_success")
                        getCommentsAfterResponse.postValue(any.getCommentNodes())
                        // Advancing the cursor is what lets the next call fetch the following
                        // page. A null end cursor stops further paging.
                        rootCommentsAfter = any.data?.comments?.comments?.pageInfo?.endCursor
                    } else {
                        AnalyticsWrapper.trackEvent("user_comments_network","get_root_comments_error")
                        errorResponse.postValue(getUnknownError())
                    }
                }

            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    // Unlike getRootComments, a failure here never deletes the account or retries.
                    val error = t.getError()
                    AnalyticsWrapper.trackEvent("user_comments_network","get_root_comments_" + error)
                    errorResponse.postValue(error)
                }
            },
            userGetRootComments
        )
    }

    fun getReplyComments(userGetReplyComments: UserGetReplyComments) {
        UserGraphQlRetrofitApi.getReplyComments(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserGetReplyComments.Response) {
                        AnalyticsWrapper.trackEvent("user_comments_network","get_reply_comments_success")
                        // The id comes from the request captured by this callback, not from the
                        // response, so each result is tagged with the comment it was asked for.
                        getReplyCommentsResponse.postValue(UserGetReplyComments.NodesWithCommentId(userGetReplyComments.variables.id, any.getCommentNodes()))
                    } else {
                        AnalyticsWrapper.trackEvent("user_comments_network","get_reply_comments_error")
                        errorResponse.postValue(getUnknownError())
                    }
                }

            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = t.getError()
                    AnalyticsWrapper.trackEvent("user_comments_network","get_reply_comments_" + error)
                    errorResponse.postValue(error)
                }
            },
            userGetReplyComments
        )
    }

    /**
     * Becomes true once any later page has been requested since the last getRootComments. The
     * cursor is recorded before the request, so this also holds when that page request failed.
     */
    fun isRootCommentsPaged(): Boolean = rootCommentsAfterList.isNotEmpty()

    /**
     * On success the created comment is not posted. Instead the root comments for matchId are
     * loaded again through getRootComments, which also resets paging. The analytics names reuse
     * the "get_comments" prefix.
     */
    fun createRootComment(userCreateRootComment: UserCreateRootComment, matchId: String?) {
        UserGraphQlRetrofitApi.createRootComment(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserCreateRootComment.Response) {
                        AnalyticsWrapper.trackEvent("user_comments_network","get_comments_success")
                        getRootComments(UserGetRootComments.createUserGetRootComments(matchId))
                    } else {
                        AnalyticsWrapper.trackEvent("user_comments_network","get_comments_error")
                        errorResponse.postValue(getUnknownError())
                    }
                }

            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = t.getError()
                    AnalyticsWrapper.trackEvent("user_comments_network","get_comments_" + error)
                    errorResponse.postValue(error)
                }
            },
            userCreateRootComment
        )
    }

    fun createReplyComment(userCreateReplyComment: UserCreateReplyComment) {
        UserGraphQlRetrofitApi.createReplyComment(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserCreateReplyComment.Response) {
                        AnalyticsWrapper.trackEvent("user_comments_network","get_comments_success")
                        // Stamps the request's parentId onto the response data, so the observer of
                        // replyCommentsResponse knows where to insert the reply. Nothing is
                        // stamped when data is null.
                        any.data?.parentCommentId = userCreateReplyComment.variables.parentId
                        replyCommentsResponse.postValue(any)
                    } else {
                        AnalyticsWrapper.trackEvent("user_comments_network","get_comments_error")
                        errorResponse.postValue(getUnknownError())
                    }
                }

            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = t.getError()
                    AnalyticsWrapper.trackEvent("user_comments_network","get_comments_" + error)
                    errorResponse.postValue(error)
                }
            },
            userCreateReplyComment
        )
    }

    /**
     * Response handling is passed to SetLikeForCommentListener, which receives the
     * getCommentsAfter flag, this view model and matchId. Only failures are handled in this
     * method.
     */
    fun setLikeForComment(userLikeComment: UserLikeComment, matchId: String?, getCommentsAfter: Boolean) {
        UserGraphQlRetrofitApi.likeComment(
            SetLikeForCommentListener(getCommentsAfter, this, matchId),
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = t.getError()
                    AnalyticsWrapper.trackEvent("user_comments_network","set_like_" + error)
                    errorResponse.postValue(error)
                }
            },
            userLikeComment
        )
    }

    /**
     * On success the response goes to deleteCommentResponse. An unsuccessful or wrongly typed
     * response is only logged, so observers receive neither that LiveData nor errorResponse.
     * editComment and reportComment follow the same pattern.
     */
    fun deleteComment(userDeleteComment: UserDeleteComment) =
        UserGraphQlRetrofitApi.deleteComment(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserDeleteComment.Response) {
                        if (any.isSuccessful) {
                            AnalyticsWrapper.trackEvent("user_comments_network","delete_success")
                            deleteCommentResponse.postValue(any)
                        } else {
                            AnalyticsWrapper.trackEvent("user_comments_network","delete_error")
                        }
                    } else {
                        AnalyticsWrapper.trackEvent("user_comments_network","delete_error")
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = t.getError()
                    AnalyticsWrapper.trackEvent("user_comments_network","delete_" + error)
                    errorResponse.postValue(error)
                }
            },
            userDeleteComment
        )

    /**
     * Posts to editCommentResponse only on success. Other responses are only tracked as
     * "edit_error".
     */
    fun editComment(userEditComment: UserEditComment) =
        UserGraphQlRetrofitApi.editComment(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserEditComment.Response) {
                        if (any.isSuccessful) {
                            AnalyticsWrapper.trackEvent("user_comments_network","edit_success")
                            editCommentResponse.postValue(any)
                        } else {
                            AnalyticsWrapper.trackEvent("user_comments_network","edit_error")
                        }
                    } else {
                        AnalyticsWrapper.trackEvent("user_comments_network","edit_error")
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = t.getError()
                    AnalyticsWrapper.trackEvent("user_comments_network","edit_" + error)
                    errorResponse.postValue(error)
                }
            },
            userEditComment
        )

    /**
     * Posts to reportCommentResponse only on success. Other responses are only tracked as
     * "report_error".
     */
    fun reportComment(userReportComment: UserReportComment) =
        UserGraphQlRetrofitApi.reportComment(
            object :
                BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserReportComment.Response) {
                        if (any.isSuccessful) {
                            AnalyticsWrapper.trackEvent("user_comments_network","report_success")
                            reportCommentResponse.postValue(any)
                        } else {
                            AnalyticsWrapper.trackEvent("user_comments_network","report_error")
                        }
                    } else {
                        AnalyticsWrapper.trackEvent("user_comments_network","report_error")
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = t.getError()
                    AnalyticsWrapper.trackEvent("user_comments_network","report_" + error)
                    errorResponse.postValue(error)
                }
            },
            userReportComment
        )

    // Reads the first GraphQL error message from the failure message
    private fun Throwable.getError(): String {
        return try {
            // A null message becomes the text "null", which fails to parse and falls through to
            // the unknown error.
            val jsonObject = JSONObject(this.message.toString())
            // Expects a body such as {"errors":[{"message":"Not allowed"}]}, which yields "Not
            // allowed". A missing "errors" key, or a first entry without "message", throws and is
            // caught below.
            val jsonArray = jsonObject.getJSONArray("errors")
            // An empty errors array also yields the unknown error.
            if (jsonArray.length() > 0) {
                jsonArray.getJSONObject(0).getString("message")
            } else {
                getUnknownError()
            }
        } catch (e: Exception) {
            return getUnknownError()
        }
    }

    // Formats an error code and message from the failure message as "[code] message"
    private fun Throwable.getErrorWithCode(): String {
        return try {
            // Expects a body with an integer "errorCode" and a string "errorMessage". For example,
            // code 403 with message "Forbidden" gives "[403] Forbidden".
            val jsonObject = JSONObject(this.message.toString())
            "[${jsonObject.getInt("errorCode")}] "+jsonObject.getString("errorMessage")
        } catch (e: Exception) {
            // A missing or non-numeric errorCode, a missing errorMessage, or a message that is not
            // JSON all make getInt, getString or the JSONObject constructor throw, giving the
            // unknown error.
            getUnknownError()
        }
    }

    /**
     * Fallback text for every unexpected response type and every failure that cannot be parsed.
     * internal makes it callable from elsewhere in the module.
     */
    internal fun getUnknownError(): String = "Unknown error."

}
