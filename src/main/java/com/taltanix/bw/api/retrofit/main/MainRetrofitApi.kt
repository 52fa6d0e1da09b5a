/*
 * Fills in the active sport's backend value and odds markets for each scores request, so screens
 * pass only dates, ids and a callback. The list and stage calls go through
 * defaultMainRetrofitService, while match detail uses its own service.
 */
package com.taltanix.bw.api.retrofit.main

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.RetrofitClient
import com.taltanix.bw.helper.SportHelper
import com.mivenix.odds.data.constants.OddsConfig
import java.util.Locale
import java.util.TimeZone

/**
 * Calls of the scores API for the active sport. Each call is enqueued asynchronously, and its
 * outcome reaches responseInterface through BaseRetrofitApi.getCallBack: the body through
 * onResponse and onSuccess, a failure through onError. The services are read from RetrofitClient
 * on every call, so a reassigned service is used at once.
 */
object MainRetrofitApi {

    /**
     * from and to go out as given; Retrofit drops a null one from the query. The reply is one flat
     * match list.
     */
    fun getMatchesByDateV1(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        from: String?,
        to: String?
    ) {
        // The sport is read once, so the backend value and the odds list always describe the same
        // sport, even if the active sport changes in between.
        val sport = SportHelper.getActiveSport()
        RetrofitClient.defaultMainRetrofitService
            .getMatchesByDateV1(sport.backendValue, from, to, OddsConfig.getOddsList(sport))
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    /**
     * Same query as V1; only the path and the grouped reply type differ.
     */
    fun getMatchesByDateV3(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        from: String?,
        to: String?
    ) {
        val sport = SportHelper.getActiveSport()
        RetrofitClient.defaultMainRetrofitService
            .getMatchesByDateV3(sport.backendValue, from, to, OddsConfig.getOddsList(sport))
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    /**
     * The reply lists the matches the server still has out of matchIds, in any sport.
     */
    fun getFavouriteMatches(
        responseInterface: BaseRetrofitApi.ResponseInterface,
        matchIds: Collection<String>
    ) {
        // Example: ids 12 and 34 go out as "12,34", and an empty collection sends an empty ids
        // value. No sport is sent.
        RetrofitClient.defaultMainRetrofitService
            .getFavouriteMatches(matchIds.joinToString(","))
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    /**
     * Serves the live tab and the live count of the bottom menu, in the device's language and
     * time zone.
     */
    fun getLiveMatches(responseInterface: BaseRetrofitApi.ResponseInterface) {
        // Language and time zone are read on each call, for example "en" and "Europe/London", so a
        // changed device setting applies to the next request.
        val sport = SportHelper.getActiveSport()
        RetrofitClient.defaultMainRetrofitService
            .getLiveMatches(
                Locale.getDefault().language,
                sport.backendValue,
                OddsConfig.getOddsList(sport),
                TimeZone.getDefault().id
            )
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getStage(responseInterface: BaseRetrofitApi.ResponseInterface, stageId: String?) {
        RetrofitClient.defaultMainRetrofitService
            .getStage(stageId, SportHelper.getActiveSport().backendValue)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }

    fun getMatchDetail(responseInterface: BaseRetrofitApi.ResponseInterface, matchId: String?) {
        // Uses matchDetailRetrofitService rather than the default one, so the Match reply is read
        // by that service's own converter.
        RetrofitClient.matchDetailRetrofitService
            .getMatchDetail(matchId, SportHelper.getActiveSport().backendValue)
            .enqueue(BaseRetrofitApi.getCallBack(responseInterface))
    }
}
