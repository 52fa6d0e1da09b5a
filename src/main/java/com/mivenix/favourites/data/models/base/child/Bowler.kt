/*
 * Holds one bowler's line of an inning as Gson reads it. Runs and wickets default to 0 when
 * absent, while overs stay text because they are written as overs and balls.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A bowler of an inning.
 */
class Bowler : Serializable {

    @SerializedName("short_name") var shortName: String? = null

    /**
     * True while the bowler is bowling the current over.
     */
    @SerializedName("active") var isActive: Boolean = false

    /**
     * Overs as text, e.g. "3.2" for three overs and two balls.
     */
    @SerializedName("overs") var overs: String? = null

    @SerializedName("runs") var runs: Int = 0

    @SerializedName("wickets") var wickets: Int = 0
}
