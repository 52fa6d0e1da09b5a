/*
 * Creates and holds the app's Retrofit services. Each service runs on its own OkHttpClient, and
 * all of these clients share one disk cache, add fixed client headers and an Authorization token,
 * and use 30-second timeouts. The five service properties are built eagerly, in declaration order,
 * the first time the object is touched. Each init function builds a Gson, then a Retrofit with a
 * base URL and a client from getOkHttpClient, then the service interface. getOkHttpClient chooses
 * the token source from ApiRetrofitEnum. The properties are vars, so a service can be swapped, but
 * code that copied a reference keeps the old one.
 */
package com.taltanix.bw.api.retrofit

import android.util.Log
import com.google.gson.GsonBuilder
import com.taltanix.bw.api.retrofit.main.MainAccessTokenProvider
import com.taltanix.bw.api.retrofit.main.MainRetrofitService
import com.taltanix.bw.api.retrofit.user.UserAccessTokenProvider
import com.taltanix.bw.api.retrofit.user.UserRetrofitService
import com.taltanix.bw.api.retrofit.user.account.UserAccountRetrofitService
import com.taltanix.bw.api.retrofit.user.graphql.UserGraphQlRetrofitService
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.io.deserializer.GetMatchDetailDeserializer
import com.taltanix.bw.root.data.constant.RootConfig
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Used separately for the connect, read and write timeouts, so one call can run longer than 30
     * seconds in total.
     */
    private const val TIMEOUT = 30 //this is time in second

    /**
     * 1024 * 1024 * 256 = 268,435,456 bytes (256 MiB). The product is an Int and is only widened
     * by toLong afterwards, so larger factors would overflow before the conversion.
     */
    private const val CACHE_SIZE = (1024 * 1024 * 256).toLong() //this is cache size in bytes

    /**
     * One cache for every client: OkHttp allows one Cache per directory.
     */
    private val cache: Cache by lazy { Cache(App.instance.applicationContext.cacheDir, CACHE_SIZE) }

    /**
     * Declared after cache, so the lazy delegate already exists when these initializers call
     * getOkHttpClient. Moving cache below them would touch an uninitialized delegate. The first
     * access also needs App.instance usable, because cache reads its cacheDir.
     */
    var defaultMainRetrofitService: MainRetrofitService = initDefaultRetrofitService()

    /**
     * Uses the same main base URL and token as the default service, but its Gson parses Match with
     * GetMatchDetailDeserializer.
     */
    var matchDetailRetrofitService: MainRetrofitService = initMatchDetailRetrofitService(
        Match::class.java, GetMatchDetailDeserializer()
    )

    var quizRetrofitService: MainRetrofitService = initQuizRetrofitService()

    var userAccountRetrofitService: UserAccountRetrofitService = initUserAccountRetrofitService()

    var userGraphQlRetrofitService: UserGraphQlRetrofitService = initUserGraphQlRetrofitService()

    /**
     * BODY logs headers and bodies of every request and response; NONE disables the interceptor's
     * output entirely.
     */
    private fun getHttpLoggingInterceptorLevel(): HttpLoggingInterceptor.Level {
        return if (isDebug()) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }

    private fun getOkHttpClient(
        allowHttpLogging: Boolean,
        apiRetrofitEnum: ApiRetrofitEnum
    ): OkHttpClient {
        // Each call builds a new client, so each service has its own connection pool and
        // dispatcher while sharing the one cache.
        return OkHttpClient.Builder()
            .cache(cache)
            .addNetworkInterceptor(
                HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                    if (message != null && allowHttpLogging && isDebug()) {
                        // Runs only when the caller allowed logging and isDebug is true. Inside a
                        // network interceptor it sees what goes over the wire, not responses
                        // served from cache.
                        Log.d("okhttp", message)
                        CrashlyticsWrapper.log(message)
                    }
                }
                ).setLevel(getHttpLoggingInterceptorLevel())
            )
            .addInterceptor(object : Interceptor {
                // An application interceptor runs once per call, before the cache, so the headers
                // and token set here are part of what the cache sees.
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()

                    // header() replaces any value of the same name already set by a service
                    // annotation. The method and body are copied unchanged.
                    val newRequest = request.newBuilder()
                        .header("Client-Platform", "Android")
                        .header("Client-App-Id", "com.example.scores.android")
                        .header("Client-App-Version", "1.37.3")
                        .header("Client-App-Type", "release")
                        .method(request.method, request.body)


                    // getToken is called on every request, so a token refreshed between calls is
                    // used on the next call without rebuilding the client.
                    when (apiRetrofitEnum) {
                        ApiRetrofitEnum.MAIN -> {
                            newRequest.header(
                                "Authorization",
                                MainAccessTokenProvider.getToken()
                            )
                        }
                        ApiRetrofitEnum.USER -> {
                            newRequest.header(
                                "Authorization",
                                UserAccessTokenProvider.getToken()
                            )
                        }
                        // QUIZ uses the main base URL but authenticates with the user token, not
                        // the main one.
                        ApiRetrofitEnum.QUIZ -> {
                            newRequest.header(
                                "Authorization",
                                UserAccessTokenProvider.getToken()
                            )
                        }
                    }

                    // If the network or the chain fails, proceed throws IOException, which reaches
                    // the Retrofit callback as a failure.
                    return chain.proceed(newRequest.build())
                }
            })
            .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .build()
    }

    /**
     * Init support retrofit service
     *
     * @return MainRetrofitService
     */
    private fun initDefaultRetrofitService(): MainRetrofitService {
        val gson = GsonBuilder()
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(RootConfig.BASE_API_URL)
            .client(getOkHttpClient(true, ApiRetrofitEnum.MAIN))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit.create(MainRetrofitService::class.java)
    }

    /**
     * Init support retrofit service
     *
     * @return MainRetrofitService
     */
    private fun initMatchDetailRetrofitService(
        type: Type,
        typeAdapter: Any
    ): MainRetrofitService {
        // Gson accepts only serializer, deserializer, instance creator or type adapter objects
        // here. Any other typeAdapter makes registerTypeAdapter throw IllegalArgumentException
        // during object initialization.
        val gson = GsonBuilder()
            .registerTypeAdapter(type, typeAdapter)
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(RootConfig.BASE_API_URL)
            .client(getOkHttpClient(true, ApiRetrofitEnum.MAIN))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit.create(MainRetrofitService::class.java)
    }

    private fun initQuizRetrofitService(): MainRetrofitService {
        val gson = GsonBuilder()
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(RootConfig.BASE_API_URL)
            .client(getOkHttpClient(true, ApiRetrofitEnum.QUIZ))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit.create(MainRetrofitService::class.java)
    }

    /**
     * The base URL is read once, when the object initializes. Logging is off for this client
     * whatever isDebug returns, since allowHttpLogging is false.
     */
    private fun initUserAccountRetrofitService(): UserAccountRetrofitService {
        val gson = GsonBuilder()
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(UserAccountWrapper.getBaseAccountUrl())
            .client(getOkHttpClient(false, ApiRetrofitEnum.USER))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit.create(UserAccountRetrofitService::class.java)
    }

    /**
     * Same USER token and headers as the account service, but with UserAccountWrapper's GraphQL
     * base URL.
     */
    private fun initUserGraphQlRetrofitService(): UserGraphQlRetrofitService {
        val gson = GsonBuilder()
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(UserAccountWrapper.getBaseGraphQlUrl())
            .client(getOkHttpClient(false, ApiRetrofitEnum.USER))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit.create(UserGraphQlRetrofitService::class.java)
    }

    /**
     * Builds a new user account client on every call; UserRetrofitApi keeps the one it gets.
     */
    fun getUserAccountMainRetrofitService(): UserRetrofitService = Retrofit.Builder()
        .baseUrl(UserAccountWrapper.getBaseAccountUrl())
        .client(getOkHttpClient(false, ApiRetrofitEnum.USER))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UserRetrofitService::class.java)

    /**
     * helper method
     *
     * @return boolean
     */
    private fun isDebug(): Boolean {
        // Both the log level and the logger callback check this value, so returning false turns
        // HTTP logging off for every client.
        return false
    }
}
