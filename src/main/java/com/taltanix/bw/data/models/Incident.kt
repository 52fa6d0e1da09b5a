package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * One event of a match (goal, card, substitution ...) as the match detail sends it under "incs".
 * typeOfIncident holds an IncidentType id.
 */
open class Incident : Serializable {

    @b_2("type")
    var typeOfIncident: Int = 0

    /**
     * The minute; 0 when the event has none.
     */
    @b_2("min")
    var minutes: Int = 0

    /**
     * Added time, e.g. 2 for 45'+2.
     */
    @b_2("min_plus")
    var minutesPlus: Int? = null

    /**
     * Index of the team in the match's teams.
     */
    @b_2("pos")
    var position: Int? = null

    @b_2("player_name")
    var playerName: String? = null

    /**
     * The player going off, for a substitution.
     */
    @b_2("player_out_name")
    var playerNameOut: String? = null

    @b_2("assists")
    var assists: ArrayList<Assist>? = null

    @b_2("own_goal")
    var isOwnGoal: Boolean = false

    @b_2("penalty")
    var isPenalty: Boolean = false

    @b_2("penalty_missed")
    var isPenaltyMissed: Boolean = false

    @b_2("var_no_goal")
    var isVarNoGoal: Boolean = false

    /**
     * The score after the event, in the order of the match's teams.
     */
    @b_2("score")
    var mainScore: ArrayList<Int>? = null

    /**
     * The name of the period the event belongs to, e.g. "1st half".
     */
    @b_2("period_name")
    var periodName: String? = null

    class Assist : Serializable {
        @b_2("player_name")
        var assistPlayerName: String? = null
    }
}
