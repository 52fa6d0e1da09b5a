/*
 * Declares the Retrofit POST endpoints for account operations. Each endpoint sends its model as a
 * JSON body and expects that model's nested Response type.
 */
package com.taltanix.bw.api.retrofit.user.account

import com.taltanix.bw.data.models.user.account.UserApiForgottenPassword
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.account.UserApiRefreshToken
import com.taltanix.bw.data.models.user.account.UserApiRegister
import com.taltanix.bw.data.models.user.account.UserApiResetPassword
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserAccountRetrofitService {
    @POST("auth/PartialRegistration/Register")
    fun register(@Body userApiRegister: UserApiRegister): Call<UserApiRegister.Response>

    @POST("auth/Users/Authenticate")
    fun login(@Body userApiLogin: UserApiLogin): Call<UserApiLogin.Response>


    /**
     * The leading slash resolves against the host root and drops the base URL's path. With a base
     * path of /base/, login goes to /base/auth/Users/Authenticate, while this call goes to
     * /auth/users/refresh-token.
     */
    @POST("/auth/users/refresh-token")
    fun refreshToken(@Body userApiRefreshToken: UserApiRefreshToken): Call<UserApiRefreshToken.Response>

    @POST("auth/Users/forgotten-password")
    fun passwordReset1(@Body userApiForgottenPassword: UserApiForgottenPassword): Call<UserApiForgottenPassword.Response>

    @POST("auth/Users/reset-request")
    fun passwordReset2(@Body userApiResetPassword: UserApiResetPassword): Call<UserApiResetPassword.Response>
}
