/*
 * Supplies menu colours and league-table legend colours from app resources. The menu fields give
 * both raw resource ids and resolved colour ints. The legend getters resolve colours to strings
 * through the favourites library's ColorUtils using the app context. Some per-league getters reuse
 * resources from the general legend array, so the array order matters. @JvmStatic lets Java
 * callers use the getters without the object instance.
 */
package com.taltanix.bw.utils

import androidx.core.content.ContextCompat
import com.taltanix.bw.R
import com.taltanix.bw.wrapper.AppWrapper

object ColorUtils {

    /**
     * These are resource ids, not colours; they must go through getColor before use.
     */
    val colorMenuSelected: Int = R.color.colorMenuSelected
    val colorMenuUnselected: Int = R.color.colorMenuUnselected

    /**
     * Resolved on every read rather than stored, so each read uses AppWrapper.context as it is at
     * that moment.
     */
    val getColorMenuSelected: Int
        get() = ContextCompat.getColor(AppWrapper.context, colorMenuSelected)

    val getColorMenuUnselected: Int
        get() = ContextCompat.getColor(AppWrapper.context, colorMenuUnselected)

    /**
     * Compile-time constants, so callers get the values inlined.
     */
    const val CHAMPIONS_LEAGUE_ID = 3
    const val RELEGATION_LEAGUE_ID = 2
    const val EUROPE_LEAGUE_ID = 8
    const val EUROPE_CONFERENCE_LEAGUE_QUALIFICATION_ID = 68
    const val RELEGATION_PLAY_OFF_LEAGUE_ID = 6

    /**
     * Eight entries, index 0 to 7; index 2 is shared with the conference qualification getter and
     * index 5 with the relegation play-off getter.
     */
    @JvmStatic
    fun getLegendColors(): Array<String> = arrayOf(
            com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_green_dark),
            com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_blue_light),
            com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_blue_dark),
            com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_red_dark),
            com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_yellow),
            com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_orange),
            com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_grey),
            com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_black)
        )

    /**
     * Uses red light, not the red dark at index 3 of the legend array.
     */
    @JvmStatic
    fun getLegendColorForRelegation(): String = com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_red_light)

    @JvmStatic
    fun getLegendColorForRelegationPlayOff(): String = com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_orange)

    /**
     * Uses green light, distinct from the green dark at index 0.
     */
    @JvmStatic
    fun getLegendColorForChampionsLeague(): String = com.mivenix.favourites.utils.ColorUtils.getColorAsString(AppWrapper.context, R.color.legend_color_green_light)

    /**
     * Uses the same resource as getLegendColors()[1].
     */
    @JvmStatic
    fun getLegendColorForEuropeLeague(): String = com.mivenix.favourites.utils.ColorUtils.getColorAsString(
            AppWrapper.context,
            R.color.legend_color_blue_light
        )

    @JvmStatic
    fun getLegendColorForEuropeConferenceLeagueQualification(): String = com.mivenix.favourites.utils.ColorUtils.getColorAsString(
            AppWrapper.context,
            R.color.legend_color_blue_dark
        )
}
