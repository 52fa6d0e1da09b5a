package com.taltanix.bw.root.data.models.widget

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * The ids that address a match in the live tracker widget (RootConfig.getOptaWidgetUrl).
 */
class OptaWidget : Serializable {

    @b_2("competition_id")
    var competitionId: String? = null

    @b_2("stage_id")
    var stageId: String? = null

    @b_2("match_id")
    var matchId: String? = null
}
