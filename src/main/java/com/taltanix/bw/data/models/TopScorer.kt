package com.taltanix.bw.data.models

import com.taltanix.bw.data.models.extended.ExtendedTeam

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Java serialization of this class also needs team to be serializable.
 */
class TopScorer : Serializable {

    @b_2("participant_name")
    val participantName: String? = ""

    @b_2("assists")
    var assists: Int = 0
        private set

    @b_2("goals")
    var goals: Int = 0
        private set

    @b_2("ranking")
    var ranking: Int = 0
        private set

    @b_2("team")
    var team: ExtendedTeam? = null
        private set

    @b_2("penalties")
    var penalties: Int = 0
        private set

    /**
     * Starts at -1, unlike the other counts, which start at 0.
     */
    @b_2("points")
    var points: Int = -1
}
