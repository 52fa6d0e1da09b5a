/*
 * Holds a match venue. The two test methods treat null and empty text alike, so an empty name
 * hides the venue and an empty report hides the pitch report.
 */
package com.mivenix.favourites.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The venue of a match.
 */
class Venue : Serializable {

    @SerializedName("name") var name: String? = null

    @SerializedName("pitch_report") var pitchReport: String? = null

    /**
     * Used to test whether the venue has a pitch report.
     * @return False for a null or empty report.
     */
    fun hasPitchReport(): Boolean = !pitchReport.isNullOrEmpty()

    /**
     * Used to test whether the venue can be shown.
     * @return False when the venue has no name.
     */
    fun hasValidData(): Boolean = !name.isNullOrEmpty()
}
