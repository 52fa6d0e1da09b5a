/*
 * Gson-bound model of a game's leaders, held as three category lists of player entries that each
 * carry a team id and a small stats object. As in BoxScore, every property is a nullable var that
 * defaults to null.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GameLeaders : Serializable {

    @SerializedName("points")
    var points: ArrayList<GameLeadersGroup>? = null

    @SerializedName("assists")
    var assists: ArrayList<GameLeadersGroup>? = null

    @SerializedName("rebounds")
    var rebounds: ArrayList<GameLeadersGroup>? = null

    class GameLeadersGroup {
        @SerializedName("playerName")
        var playerName: String? = null

        @SerializedName("teamId")
        var teamId: String? = null

        @SerializedName("stats")
        var stats: GameLeadersStats? = null
    }

    /**
     * Holds only a subset of the box-score stat keys, so Gson silently drops any other key, such
     * as MIN, from a leader's stats.
     */
    class GameLeadersStats {
        @SerializedName("PTS")
        var pts: String? = null

        @SerializedName("REB")
        var reb: String? = null

        @SerializedName("OREB")
        var oreb: String? = null

        @SerializedName("DREB")
        var dreb: String? = null

        @SerializedName("AST")
        var ast: String? = null

        @SerializedName("TO")
        var to: String? = null

        @SerializedName("FG")
        var fg: String? = null

        @SerializedName("3PT")
        var pt: String? = null

        @SerializedName("FT")
        var ft: String? = null
    }
}
