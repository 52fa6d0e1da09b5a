/*
 * Models a single match event as Gson parses it from the match detail JSON. The class is
 * Serializable so it can be passed whole. The primitive fields default to 0 or false when their
 * key is missing, while the nullable ones stay null. As a result, an absent minute and minute 0
 * look the same.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One event of a match (goal, card, substitution ...) as the match detail sends it under "incs".
 * typeOfIncident holds an IncidentType id.
 */
open class Incident : Serializable {

    /**
     * Compare against IncidentType ids; IncidentType.fromId yields null for any id it does not
     * list.
     */
    @SerializedName("type")
    var typeOfIncident: Int = 0

    /**
     * The minute; 0 when the event has none.
     */
    @SerializedName("min")
    var minutes: Int = 0

    /**
     * Added time, e.g. 2 for 45'+2.
     */
    @SerializedName("min_plus")
    var minutesPlus: Int? = null

    /**
     * Index of the team in the match's teams.
     */
    @SerializedName("pos")
    var position: Int? = null

    @SerializedName("player_name")
    var playerName: String? = null

    /**
     * The player going off, for a substitution.
     */
    @SerializedName("player_out_name")
    var playerNameOut: String? = null

    @SerializedName("assists")
    var assists: ArrayList<Assist>? = null

    /**
     * Each flag is a separate boolean read from its own key; no combination of flags is checked
     * here.
     */
    @SerializedName("own_goal")
    var isOwnGoal: Boolean = false

    @SerializedName("penalty")
    var isPenalty: Boolean = false

    @SerializedName("penalty_missed")
    var isPenaltyMissed: Boolean = false

    @SerializedName("var_no_goal")
    var isVarNoGoal: Boolean = false

    /**
     * The score after the event, in the order of the match's teams.
     */
    @SerializedName("score")
    var mainScore: ArrayList<Int>? = null

    /**
     * The name of the period the event belongs to, e.g. "1st half".
     */
    @SerializedName("period_name")
    var periodName: String? = null

    /**
     * Only the assisting player's name is read from each entry under "assists".
     */
    class Assist : Serializable {
        @SerializedName("player_name")
        var assistPlayerName: String? = null
    }
}
