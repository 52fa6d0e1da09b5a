/*
 * Sends account calls (register, login, token refresh and the two password-reset requests) through
 * the shared UserAccountRetrofitService. Each method posts its body model, enqueues the call and
 * routes the result to the given response or failure interface through
 * BaseRetrofitApi.getCallBack.
 */
package com.taltanix.bw.api.retrofit.user.account

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.RetrofitClient
import com.taltanix.bw.data.models.user.account.UserApiForgottenPassword
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.account.UserApiRefreshToken
import com.taltanix.bw.data.models.user.account.UserApiRegister
import com.taltanix.bw.data.models.user.account.UserApiResetPassword

object UserAccountRetrofitApi {
    /**
     * Read once, when this object first initializes. A later reassignment of
     * RetrofitClient.userAccountRetrofitService is not seen here.
     */
    private val retrofitService: UserAccountRetrofitService = RetrofitClient.userAccountRetrofitService

    fun register(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userApiRegister: UserApiRegister
    ) {
        // Each invocation creates a fresh Call, since a Retrofit Call can be enqueued only once.
        // enqueue returns immediately and the request runs asynchronously.
        retrofitService.register(userApiRegister)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun login(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userApiLogin: UserApiLogin
    ) {
        retrofitService.login(userApiLogin)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun refreshToken(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userApiRefreshToken: UserApiRefreshToken
    ) {
        // Goes through the same client as the other account calls, so UserAccessTokenProvider's
        // current token is attached to this request too.
        retrofitService.refreshToken(userApiRefreshToken)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    /**
     * passwordReset1 and passwordReset2 are independent here. Nothing in this object enforces an
     * order between them.
     */
    fun passwordReset1(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userApiForgottenPassword: UserApiForgottenPassword
    ) {
        retrofitService.passwordReset1(userApiForgottenPassword)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }

    fun passwordReset2(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        failureInterface: BaseRetrofitApi.FailureInterface,
        userApiResetPassword: UserApiResetPassword
    ) {
        retrofitService.passwordReset2(userApiResetPassword)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface, failureInterface))
    }
}
