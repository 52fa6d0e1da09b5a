/*
 * A Gson model that pairs a market title with its odds rows; both stay null when the payload lacks
 * them.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A titled group of odds rows, such as one market with its lines.
 */
class ApiOddsRowGroup : Serializable {
    @SerializedName("title")
    var rowGroupTitle: String? = null

    @SerializedName("rows")
    var rows: ArrayList<ApiOddsRow>? = null
}
