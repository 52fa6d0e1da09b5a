/*
 * Maps a named ranking list: name is a TeamStatsEnum, and each Stat pairs a Participant with its
 * stat and ranking, both kept as text.
 */
package com.taltanix.bw.data.models.stats

import com.taltanix.bw.root.data.enums.TeamStatsEnum

import com.google.gson.annotations.SerializedName

class StageTeamStats {
    /**
     * Gson sets name to null when the JSON value matches no TeamStatsEnum constant.
     */
    @SerializedName(value = "name")
    var name: TeamStatsEnum? = null

    @SerializedName(value = "stats")
    var stats: List<Stat>? = null

    inner class Stat {
        @SerializedName(value = "participant")
        var participant: Participant? = null

        @SerializedName(value = "stat")
        var stat: String? = null

        @SerializedName(value = "ranking")
        var ranking: String? = null
    }

    inner class Participant {
        @SerializedName(value = "id")
        var id: String? = null

        @SerializedName(value = "name")
        var name: String? = null
    }

}
