package com.taltanix.bw.data.models.shared

import com.taltanix.bw.data.models.extended.ExtendedMatch

import com.google.gson.annotations.SerializedName as b_2

/**
 * One day of matches as the V3 endpoint sends it: the featured matches apart, and every stage with
 * its matches.
 */
class ScoreRawDataV3 {

    @b_2("featured")
    var featuredMatches: ArrayList<ExtendedMatch>? = null

    @b_2("stages")
    var stages: ArrayList<ScoreRawData>? = null
}
