/*
 * Gives the match fields shared across apps. The status ids stay raw integers from the backend.
 * matchOverallStatus maps the overall one on each read, so 2 gives FINISHED and an id outside 0 to
 * 4 gives null.
 */
package com.mivenix.favourites.data.models.core

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import java.io.Serializable

/**
 * The match fields the library works with. Apps extend it with their own fields and name their
 * own team type as [T], which Gson then uses for [teams].
 */
open class CoreMatch<T : CoreTeam> : Serializable {

    /**
     * Kept as text, like the team and stage ids.
     */
    @SerializedName("id") var matchId: String? = null

    /**
     * Two teams, home first, or four for doubles.
     */
    @SerializedName("teams") var teams: ArrayList<T>? = null

    /**
     * The detailed status id, e.g. a half, a set or an inning.
     */
    @SerializedName("status") var status: Int? = null

    /**
     * The overall status id, read as an enum through [matchOverallStatus].
     */
    @SerializedName("overall_status") var overallStatus: Int? = null

    /**
     * Read from [overallStatus] on every access; null for an unknown status.
     */
    val matchOverallStatus: MatchOverallStatus?
        get() = MatchOverallStatus.fromId(overallStatus)
}
