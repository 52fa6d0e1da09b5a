package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * One line of the written commentary of a match.
 */
class Comment : Serializable {

    /**
     * The match minute as the commentary shows it, e.g. "45+2".
     */
    @b_2("min")
    var minute: String? = null

    @b_2("text")
    var text: String? = null
}
