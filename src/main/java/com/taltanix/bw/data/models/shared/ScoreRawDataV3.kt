/*
 * Wraps one day's V3 payload as Gson parses it. Featured matches are kept apart from the stages
 * list, and either list is null when its key is missing.
 */
package com.taltanix.bw.data.models.shared

import com.taltanix.bw.data.models.extended.ExtendedMatch

import com.google.gson.annotations.SerializedName

/**
 * One day of matches as the V3 endpoint sends it: the featured matches apart, and every stage with
 * its matches.
 */
class ScoreRawDataV3 {

    @SerializedName("featured")
    var featuredMatches: ArrayList<ExtendedMatch>? = null

    @SerializedName("stages")
    var stages: ArrayList<ScoreRawData>? = null
}
