package com.taltanix.bw.data.models.api.main

import com.taltanix.bw.data.models.extended.ExtendedMatch

import com.google.gson.annotations.SerializedName

/**
 * A match as the match detail and the featured matches show it: ExtendedMatch with the live status
 * text and the baseball inning scores.
 */
open class Match : ExtendedMatch() {

    /**
     * The live status line, e.g. "45'".
     */
    @SerializedName("status_txt1")
    var statusTxt1: String? = null

    /**
     * Runs per inning: one list per team, in the order of teams, one entry per inning.
     */
    @SerializedName("inning_score")
    var scoreInning: ArrayList<ArrayList<String>?>? = null
}
