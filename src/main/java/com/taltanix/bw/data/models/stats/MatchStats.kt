package com.taltanix.bw.data.models.stats

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Every counter starts at 0, so a count that was never set reads the same as a recorded zero.
 */
class MatchStats : Serializable {

    @b_2(
        "red"
    )
    var red = 0

    @b_2(
        "yellow"
    )
    var yellow = 0

    @b_2(
        "corners"
    )
    var corners = 0

    @b_2(
        "fouls"
    )
    var fouls = 0

    @b_2(
        "goal_kicks"
    )
    var goalKicks = 0

    @b_2(
        "free_kicks"
    )
    var freeKicks = 0

    @b_2(
        "offsides"
    )
    var offSides = 0

    @b_2(
        "throw_in"
    )
    var throwIn = 0

    @b_2(
        "crosses"
    )
    var crosses = 0

    @b_2(
        "goalkeeper_saves"
    )
    var goalkeeperSaves = 0

    @b_2(
        "treatments"
    )
    var treatments = 0

    @b_2(
        "counter_attacks"
    )
    var counterAttacks = 0

    @b_2(
        "shots_on"
    )
    var shotsOn = 0

    @b_2(
        "shots_off"
    )
    var shotsOff = 0

    @b_2(
        "shots_blocked"
    )
    var shotsBlocked = 0

    @b_2(
        "shots_wood"
    )
    var shotsWood = 0

    @b_2(
        "possession"
    )
    /**
     * Held as a plain Int; no range is enforced here.
     */
    var possession = 0
}
