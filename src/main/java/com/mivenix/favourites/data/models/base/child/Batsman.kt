/*
 * Holds one batsman's line of an inning as Gson reads it. Runs and balls default to 0 when the
 * data leaves them out.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A batsman of an inning.
 */
class Batsman : Serializable {

    @SerializedName("short_name") var shortName: String? = null

    /**
     * True while the batsman is at the crease.
     */
    @SerializedName("active") var isActive: Boolean = false

    @SerializedName("runs") var runs: Int = 0

    @SerializedName("balls") var balls: Int = 0
}
