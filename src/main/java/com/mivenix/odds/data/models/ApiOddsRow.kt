/*
 * Holds the values of one odds line as Gson parses them, and picks the home and away values out by
 * position.
 */
package com.mivenix.odds.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One odds line of a match. The values come in home, draw, away order; a sport without draws has
 * only home and away.
 */
class ApiOddsRow : Serializable {
    /**
     * This stays null when the payload has no values field, and both getters then return null.
     */
    @SerializedName("values")
    var values: ArrayList<ApiOddsValue>? = null

    /**
     * The first value, or null when there are no values.
     */
    val homeValue: ApiOddsValue?
        get() = values?.firstOrNull()

    /**
     * The last value, or null when there are fewer than two values.
     */
    val awayValue: ApiOddsValue?
        get() = values?.takeIf { it.size > 1 }?.last()
}
