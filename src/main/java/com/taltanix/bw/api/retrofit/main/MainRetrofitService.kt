package com.taltanix.bw.api.retrofit.main

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.shared.ScoreRawDataV3
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The scores API. Paths are relative to RootConfig.BASE_API_URL; a null query value is left out
 * of the URL. sport is Sport.backendValue and odds the markets from OddsConfig.getOddsList.
 */
interface MainRetrofitService {

    /**
     * Matches starting between from and to, as one flat list.
     */
    @GET("v1/matches/date")
    fun getMatchesByDateV1(
        @Query("sport") sport: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("odds") odds: String?
    ): Call<ArrayList<ExtendedMatch>>

    /**
     * The same day as V1, grouped by stage, with the featured matches apart.
     */
    @GET("v3/matches/date")
    fun getMatchesByDateV3(
        @Query("sport") sport: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("odds") odds: String?
    ): Call<ScoreRawDataV3>

    /**
     * ids is a comma-separated list of match ids; ids the server no longer knows are left out of
     * the reply.
     */
    @GET("v1/matches/favourites")
    fun getFavouriteMatches(@Query("ids") ids: String): Call<ArrayList<ExtendedMatch>>

    /**
     * Matches in progress now; the parameter order is the one LiveFragment passes.
     */
    @GET("v1/matches/live")
    fun getLiveMatches(
        @Query("lang") language: String?,
        @Query("sport") sport: String?,
        @Query("odds") odds: String?,
        @Query("tz") timeZone: String?
    ): Call<ArrayList<ExtendedMatch>>

    /**
     * One stage with its matches, standings, top scorers and stats in a single reply.
     */
    @GET("v1/stage/{stageId}")
    fun getStage(
        @Path("stageId") stageId: String?,
        @Query("sport") sport: String?
    ): Call<Stage>

    /**
     * One match with its comments and innings; read through matchDetailRetrofitService, whose Gson
     * uses GetMatchDetailDeserializer.
     */
    @GET("v1/match/{matchId}")
    fun getMatchDetail(
        @Path("matchId") matchId: String?,
        @Query("sport") sport: String?
    ): Call<Match>
}
