/*
 * Adds a list of matches, read from the JSON key matches, to ExtendedStage's fields.
 */
package com.taltanix.bw.data.models.shared

import com.google.gson.annotations.SerializedName
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.extended.ExtendedStage

class ScoreRawDataV1 : ExtendedStage() {

    @SerializedName("matches")
    var matches: ArrayList<ExtendedMatch>? = null
        /**
         * The setter is private, so only this class or reflection-based parsing such as Gson can
         * assign the list.
         */
        private set

}
