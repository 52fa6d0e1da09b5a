/*
 * Sends a registration request asynchronously through a Retrofit service, which is fetched once
 * when the object is first used, and passes the reply to a callback built from the caller's
 * response interface.
 */
package com.taltanix.bw.api.retrofit.user

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.RetrofitClient
import com.taltanix.bw.data.models.user.account.UserApiRegister

object UserRetrofitApi {

    private val userAccountMainRetrofitService: UserRetrofitService =
        RetrofitClient.getUserAccountMainRetrofitService()

    fun register(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        userApiRegister: UserApiRegister
    ) {
        // If register returns a null Call, nothing is enqueued and the response interface is never
        // called.
        userAccountMainRetrofitService.register(userApiRegister)
            ?.enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }
}
