/*
 * Serializable top-scorer row read by Gson, holding a name, a team and per-player counters; most
 * setters are private, so other code only reads them.
 */
package com.taltanix.bw.data.models

import com.taltanix.bw.data.models.extended.ExtendedTeam

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TopScorer : Serializable {

    @SerializedName("participant_name")
    val participantName: String? = ""

    @SerializedName("assists")
    var assists: Int = 0
        private set

    @SerializedName("goals")
    var goals: Int = 0
        private set

    @SerializedName("ranking")
    var ranking: Int = 0
        private set

    @SerializedName("team")
    var team: ExtendedTeam? = null
        private set

    @SerializedName("penalties")
    var penalties: Int = 0
        private set

    /**
     * Points default to -1 while the other counters default to 0, so a missing points key stays
     * distinct from zero points.
     */
    @SerializedName("points")
    var points: Int = -1
}
