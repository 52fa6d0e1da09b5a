/*
 * Extends the shared stage model with its match list and a display title. unifiedStageTitle drops
 * null parts. Example: country "Spain" with stage "LaLiga" gives "Spain : LaLiga", and only a
 * stage name gives just that name. With neither set, the title is an empty string.
 */
package com.taltanix.bw.data.models.api.main

import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.extended.ExtendedStage

import com.google.gson.annotations.SerializedName

/**
 * A stage as the stage detail reads it: ExtendedStage with its matches and the player stats flag.
 */
open class Stage : ExtendedStage() {

    @SerializedName("matches")
    var matches: ArrayList<ExtendedMatch>? = null

    // 0 when the stage has player stats
    val noPlayerStats = 1

    /**
     * "country : stage", or the one of the two that is set.
     */
    val unifiedStageTitle: String
        get() = listOfNotNull(countryName, stageName).joinToString(" : ")

    fun hasPlayerStats() = noPlayerStats == 0
}
