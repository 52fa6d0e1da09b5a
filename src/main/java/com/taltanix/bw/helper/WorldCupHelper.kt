/*
 * Decides from a stage's name whether it is a World Cup stage and paints the stage detail header
 * to match.
 */
package com.taltanix.bw.helper

import android.view.View

import com.taltanix.bw.R
import com.mivenix.favourites.data.models.core.CoreStage
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * World Cup stages get the dark highlighted style in stage headers and the stage detail.
 */
object WorldCupHelper {

    private const val WORLD_CUP = "world cup"

    /**
     * True for a stage whose name names the World Cup, in any letter case, e.g. "World Cup" or
     * "World Cup - Group A". A null stage or name is not highlighted.
     */
    fun isHighlighted(stage: CoreStage?): Boolean {
        // A plain substring test, so any name that holds the words counts, e.g. "Women's World Cup
        // Qualification"; the == true turns a null from the safe calls into false.
        return stage?.stageName?.contains(WORLD_CUP, ignoreCase = true) == true
    }

    /**
     * The stage detail header: black for a highlighted stage, the primary colour otherwise. Both
     * cases set the colour, so a header redrawn for other data never keeps the earlier one.
     */
    fun setDetailBackground(view: View?, stage: CoreStage?) {
        // setCustomBackgroundColor is an extension declared in ViewUtils and brought into scope
        // here; a null view sets nothing.
        with(ViewUtils) {
            view?.setCustomBackgroundColor(
                if (isHighlighted(stage)) R.color.palette_black_00 else R.color.colorPrimary
            )
        }
    }
}
