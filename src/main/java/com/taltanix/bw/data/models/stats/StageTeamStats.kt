package com.taltanix.bw.data.models.stats

import com.taltanix.bw.root.data.enums.TeamStatsEnum

import com.google.gson.annotations.SerializedName as b_2

class StageTeamStats {
    @b_2(value = "name")
    var name: TeamStatsEnum? = null

    @b_2(value = "stats")
    var stats: List<Stat>? = null

    /**
     * Stat and Participant are inner classes, so each holds a reference to a StageTeamStats and
     * needs one to be created.
     */
    inner class Stat {
        @b_2(value = "participant")
        var participant: Participant? = null

        @b_2(value = "stat")
        var stat: String? = null

        @b_2(value = "ranking")
        var ranking: String? = null
    }

    inner class Participant {
        @b_2(value = "id")
        var id: String? = null

        @b_2(value = "name")
        var name: String? = null
    }

}
