/*
 * Holds one match's event counts as Gson-mapped integer fields, each bound to a snake_case JSON
 * key, and is Serializable so it can travel through Java serialization. Every field starts at 0,
 * and a key missing from the JSON leaves that 0 in place, so a zero count cannot be told apart
 * from a missing stat.
 */
package com.taltanix.bw.data.models.stats

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MatchStats : Serializable {

    @SerializedName(
        "red"
    )
    var red = 0

    @SerializedName(
        "yellow"
    )
    var yellow = 0

    @SerializedName(
        "corners"
    )
    var corners = 0

    @SerializedName(
        "fouls"
    )
    var fouls = 0

    @SerializedName(
        "goal_kicks"
    )
    var goalKicks = 0

    @SerializedName(
        "free_kicks"
    )
    var freeKicks = 0

    /**
     * The property offSides differs in case from its key, and only this annotation ties the two
     * together, so keep it if the property is renamed.
     */
    @SerializedName(
        "offsides"
    )
    var offSides = 0

    @SerializedName(
        "throw_in"
    )
    var throwIn = 0

    @SerializedName(
        "crosses"
    )
    var crosses = 0

    @SerializedName(
        "goalkeeper_saves"
    )
    var goalkeeperSaves = 0

    @SerializedName(
        "treatments"
    )
    var treatments = 0

    @SerializedName(
        "counter_attacks"
    )
    var counterAttacks = 0

    @SerializedName(
        "shots_on"
    )
    var shotsOn = 0

    @SerializedName(
        "shots_off"
    )
    var shotsOff = 0

    @SerializedName(
        "shots_blocked"
    )
    var shotsBlocked = 0

    @SerializedName(
        "shots_wood"
    )
    var shotsWood = 0

    @SerializedName(
        "possession"
    )
    var possession = 0
}
