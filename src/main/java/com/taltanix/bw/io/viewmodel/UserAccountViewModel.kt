/*
 * Wraps the user account network calls (register, login, token refresh and the two password reset
 * calls) for UI observers. Each public method hands a request model and two anonymous callbacks to
 * UserAccountRetrofitApi. Those callbacks log an analytics event and post the outcome to LiveData.
 * Successful responses go to a LiveData for that call. Every failure from any call lands in the
 * single shared errorResponse, so an observer cannot tell from that value alone which request
 * failed. Transport failures are turned into display text by getError, which expects the throwable
 * message to hold a JSON error body.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.user.account.UserAccountRetrofitApi
import com.taltanix.bw.data.models.user.account.UserApiForgottenPassword
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.account.UserApiRefreshToken
import com.taltanix.bw.data.models.user.account.UserApiRegister
import com.taltanix.bw.data.models.user.account.UserApiResetPassword
import com.mivenix.favourites.wrapper.AnalyticsWrapper

import org.json.JSONObject

class UserAccountViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * postValue is used throughout, so these can be set from a callback thread. Values posted
     * faster than the main thread dispatches them collapse to the last one.
     */
    val registerResponse = MutableLiveData<UserApiRegister.Response>()
    val loginResponse = MutableLiveData<UserApiLogin.Response>()
    val refreshTokenResponse = MutableLiveData<UserApiRefreshToken.Response>()
    val passwordReset1Response = MutableLiveData<UserApiForgottenPassword.Response>()
    val passwordReset2Response = MutableLiveData<UserApiResetPassword.Response>()
    /**
     * Holds a server message, a "[code] message" string built by getError, or unknownError.
     */
    val errorResponse = MutableLiveData<String>()

    fun register(userApiRegister: UserApiRegister) {
        UserAccountRetrofitApi.register(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    // The response arrives as Any?, so a null or a different type falls to the
                    // else branch and reports unknownError.
                    if (any is UserApiRegister.Response) {
                        if (any.isSuccessful) {
                            AnalyticsWrapper.trackEvent("user_account_network", "register_success")
                            registerResponse.postValue(any)
                        } else {
                            // The server message becomes part of the event name, so each distinct
                            // message produces its own analytics event.
                            AnalyticsWrapper.trackEvent("user_account_network", "register_${any.message}")
                            errorResponse.postValue(any.message)
                        }
                    } else {
                        AnalyticsWrapper.trackEvent("user_account_network", "register_error")
                        errorResponse.postValue(unknownError)
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    // getError runs once, so the analytics event suffix and the posted error carry
                    // the same text.
                    val error = getError(t)
                    AnalyticsWrapper.trackEvent("user_account_network", "register_$error")
                    errorResponse.postValue(error)
                }
            },
            userApiRegister
        )
    }

    fun login(userApiLogin: UserApiLogin) {
        UserAccountRetrofitApi.login(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    // The == true comparison treats anything but true as failure. Unlike register,
                    // a login response that reports failure posts unknownError rather than its own
                    // message.
                    if (any is UserApiLogin.Response && any.isSuccessful == true) {
                        AnalyticsWrapper.trackEvent("user_account_network", "login_success")
                        loginResponse.postValue(any)
                    } else {
                        AnalyticsWrapper.trackEvent("user_account_network", "login_error")
                        errorResponse.postValue(unknownError)
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = getError(t)
                    AnalyticsWrapper.trackEvent("user_account_network", "login_$error")
                    errorResponse.postValue(error)
                }
            },
            userApiLogin
        )
    }

    fun refreshToken(userApiRefreshToken: UserApiRefreshToken) {
        UserAccountRetrofitApi.refreshToken(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    // Any UserApiRefreshToken.Response counts as success here, since no
                    // isSuccessful check is made before posting to refreshTokenResponse.
                    if (any is UserApiRefreshToken.Response) {
                        AnalyticsWrapper.trackEvent("user_account_network", "refresh_token_success")
                        refreshTokenResponse.postValue(any)
                    } else {
                        AnalyticsWrapper.trackEvent("user_account_network", "refresh_token_error")
                        errorResponse.postValue(unknownError)
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = getError(t)
                    AnalyticsWrapper.trackEvent("user_account_network", "refresh_token_$error")
                    errorResponse.postValue(error)
                }
            },
            userApiRefreshToken
        )
    }

    /**
     * Uses the same branching as register: success, then the server message, then unknownError for
     * an unexpected response.
     */
    fun passwordReset1(userApiForgottenPassword: UserApiForgottenPassword) {
        UserAccountRetrofitApi.passwordReset1(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserApiForgottenPassword.Response) {
                        if (any.isSuccessful) {
                            AnalyticsWrapper.trackEvent("user_account_network", "reset1_success")
                            passwordReset1Response.postValue(any)
                        } else {
                            AnalyticsWrapper.trackEvent("user_account_network", "reset1_${any.message}")
                            errorResponse.postValue(any.message)
                        }
                    } else {
                        AnalyticsWrapper.trackEvent("user_account_network", "reset1_error")
                        errorResponse.postValue(unknownError)
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = getError(t)
                    AnalyticsWrapper.trackEvent("user_account_network", "reset1_$error")
                    errorResponse.postValue(error)
                }
            },
            userApiForgottenPassword
        )
    }

    fun passwordReset2(userApiResetPassword: UserApiResetPassword) {
        UserAccountRetrofitApi.passwordReset2(
            object : BaseRetrofitApi.ResponseInterface {
                override fun onResponse(any: Any?) {
                    if (any is UserApiResetPassword.Response) {
                        if (any.isSuccessful) {
                            AnalyticsWrapper.trackEvent("user_account_network", "reset2_success")
                            passwordReset2Response.postValue(any)
                        } else {
                            AnalyticsWrapper.trackEvent("user_account_network", "reset2_${any.message}")
                            errorResponse.postValue(any.message)
                        }
                    } else {
                        AnalyticsWrapper.trackEvent("user_account_network", "reset2_error")
                        errorResponse.postValue(unknownError)
                    }
                }
            },
            object : BaseRetrofitApi.FailureInterface {
                override fun onFailure(t: Throwable) {
                    val error = getError(t)
                    AnalyticsWrapper.trackEvent("user_account_network", "reset2_$error")
                    errorResponse.postValue(error)
                }
            },
            userApiResetPassword
        )
    }

    /**
     * Parses the throwable message as a JSON object and formats errorCode and errorMessage. For
     * example, {"errorCode":401,"errorMessage":"Bad token"} becomes "[401] Bad token", and the
     * login event becomes login_[401] Bad token. A missing key, non-JSON text or a null message
     * (stringified as "null") throws and yields unknownError.
     */
    private fun getError(t: Throwable): String {
        return try {
            val jObj = JSONObject(t.message.toString())
            "[${jObj.getInt("errorCode")}] ${jObj.getString("errorMessage")}"
        } catch (e: Exception) {
            unknownError
        }
    }

    /**
     * Fixed text posted whenever a response has an unexpected type or a failure message cannot be
     * parsed.
     */
    private val unknownError: String
        get() = "Unknown error."

}
