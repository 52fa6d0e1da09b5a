/*
 * Central holder of service base addresses, plus builders that add fixed path segments to them.
 * The team, flag and stage image builders all start from BASE_API_URL, and the live-tracker
 * builder starts from the private widget base.
 */
package com.taltanix.bw.root.data.constant

import com.taltanix.bw.root.data.models.widget.OptaWidget
import com.mivenix.favourites.data.enums.Sport

object RootConfig {
    const val BASE_FCM_URL = "https://push.scores.example/"
    @JvmField
    val BASE_API_URL: String = System.getProperty("scores.api.url", "https://api.scores.example/")
    private val BASE_OPTA_WIDGET_URL = "https://widgets.scores.example/"

    const val BASE_CROWDY_URL = "https://crowd.scores.example/api/"
    const val BASE_PRE_URL = "https://predictions.scores.example/api/"

    /**
     * The language codes the app is translated into.
     */
    val LANGUAGES = listOf("en")


    fun getTeamImageUrl(teamId: String?, sport: Sport): String {
        return RootConfig.BASE_API_URL + "logos/${sport.backendValue}/1/$teamId/teamlogo.png"
    }

    /**
     * Country flags and stage images share the same flag path, so a stage id is used where a
     * country code would go.
     */
    fun getCountryImageUrl(countryCode: String?): String {
        return RootConfig.BASE_API_URL + "flags/2/$countryCode/4x3.png"
    }

    fun getStageImageUrl(id: String): String {
        return RootConfig.BASE_API_URL + "flags/2/$id/4x3.png"
    }

    fun getOptaWidgetUrl(widget: OptaWidget?): String {
        return BASE_OPTA_WIDGET_URL + "api/v1/opta/livetracker/" + widget?.competitionId + "/" + widget?.stageId + "/" + widget?.matchId
    }
}
