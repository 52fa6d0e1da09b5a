package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One set of a tennis or volleyball match.
 */
class Set : Serializable {

    /**
     * Games (or points) of the set, in the order of the match's teams.
     */
    @SerializedName("score")
    var score: ArrayList<Int>? = null
}
