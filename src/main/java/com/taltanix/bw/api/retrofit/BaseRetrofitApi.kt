/*
 * Adapts a Retrofit Callback to the app's two listener interfaces. getCallBack builds the Callback
 * and sends success to ResponseInterface. Every failure, whether an HTTP error or a network
 * failure, goes to one FailureInterface, and the one-argument form routes that into onError.
 */
package com.taltanix.bw.api.retrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns Retrofit callbacks into the app's response and failure interfaces. Callbacks run on the
 * main thread, as Retrofit delivers them on Android.
 */
object BaseRetrofitApi {

    /**
     * Status names that mean the backend did not accept the account's token. An unsuccessful
     * response with an empty body fails with one of these names as its message, so callers can
     * compare the message with the entry names.
     */
    enum class ERROR(val code: Int) {
        /**
         * These codes are compared with response.code() only when the error body is empty or
         * blank.
         */
        UNAUTHORIZED(401),
        FORBIDDEN(403)
    }

    /**
     * One interface for every caller: each overrides only what it uses. The body is passed as Any?
     * (not a type parameter), so the same interface serves every call and callers check the type
     * with `is`. On success both onResponse and onSuccess receive the body; onError gets the
     * message of a failed call when no FailureInterface is given.
     */
    interface ResponseInterface {
        fun onResponse(any: Any?) {}

        fun onSuccess(response: Any?) {}

        fun onError(error: String?) {}
    }

    /**
     * Receives both network failures and unsuccessful responses, the latter wrapped in a plain
     * Throwable.
     */
    interface FailureInterface {
        fun onFailure(t: Throwable)
    }

    /**
     * Failures go to responseInterface.onError: the error body of an unsuccessful response (or its
     * status when the body is empty), or the message of a network failure.
     */
    fun <T> getCallBack(responseInterface: ResponseInterface): Callback<T> {
        // The one-argument form delegates to the two-argument one, so both share the same success
        // and error handling.
        return getCallBack(responseInterface, object : FailureInterface {
            override fun onFailure(t: Throwable) {
                responseInterface.onError(t.message)
            }
        })
    }

    /**
     * An unsuccessful response reaches failureInterface as a Throwable whose message is the error
     * body, e.g. {"errorCode":401,"errorMessage":"Bad token"}. When the body is empty the message
     * is the ERROR name of the status (e.g. "UNAUTHORIZED"), or the status code itself.
     */
    fun <T> getCallBack(
        responseInterface: ResponseInterface,
        failureInterface: FailureInterface
    ): Callback<T> {
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    responseInterface.onResponse(body)
                    // onResponse is always called before onSuccess, with the same body. A
                    // successful response without a body, such as a 204, passes null to both.
                    responseInterface.onSuccess(body)
                } else {
                    // string() reads the whole error body, and it can't be read a second time.
                    val errorBody = response.errorBody()?.string()
                    // For example, a 403 with a blank body gives "FORBIDDEN", a 500 with a blank
                    // body gives "500", and any non-blank body is passed on as it is.
                    val message = if (!errorBody.isNullOrBlank()) errorBody
                    else ERROR.entries.firstOrNull { it.code == response.code() }?.name
                        ?: response.code().toString()
                    failureInterface.onFailure(Throwable(message))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                failureInterface.onFailure(t)
            }
        }
    }
}
