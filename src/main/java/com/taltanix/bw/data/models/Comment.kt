/*
 * Holds one commentary line as Gson reads it from the "min" and "text" keys; both stay null when a
 * key is absent.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One line of the written commentary of a match.
 */
class Comment : Serializable {

    /**
     * The match minute as the commentary shows it, e.g. "45+2".
     */
    @SerializedName("min")
    var minute: String? = null

    @SerializedName("text")
    var text: String? = null
}
