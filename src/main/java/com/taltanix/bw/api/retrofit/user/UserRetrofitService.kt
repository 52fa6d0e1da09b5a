/*
 * Declares a Retrofit endpoint that POSTs the registration model as the request body to a relative
 * path and expects a String reply.
 */
package com.taltanix.bw.api.retrofit.user

import com.taltanix.bw.data.models.user.account.UserApiRegister
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserRetrofitService {
    @POST("auth/PartialRegistration/Register")
    fun register(@Body userApiRegister: UserApiRegister): Call<String>

}
