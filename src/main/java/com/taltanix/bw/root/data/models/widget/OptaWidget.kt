/*
 * Gson model that maps the tracker's snake_case JSON keys to three nullable ids; it is
 * Serializable so it can be passed in intents and bundles.
 */
package com.taltanix.bw.root.data.models.widget

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The ids that address a match in the live tracker widget (RootConfig.getOptaWidgetUrl).
 */
class OptaWidget : Serializable {

    @SerializedName("competition_id")
    var competitionId: String? = null

    @SerializedName("stage_id")
    var stageId: String? = null

    @SerializedName("match_id")
    var matchId: String? = null
}
