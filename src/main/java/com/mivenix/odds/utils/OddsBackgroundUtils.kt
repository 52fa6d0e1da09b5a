/*
 * Swaps an odds button's background drawable between a selected look and a default look.
 */
package com.mivenix.odds.utils

import android.view.View
import com.mivenix.odds.R

object OddsBackgroundUtils {

    /**
     * Used to set the background of an odds button.
     * @param view The odds button.
     * @param isSelected Whether the value is in the bet slip.
     */
    fun setBackgroundDrawable(view: View, isSelected: Boolean) {
        // The drawable is set on every call, even when it is already the one shown.
        view.setBackgroundResource(
            if (isSelected) R.drawable.background_odds_selected else R.drawable.background_odds_default
        )
    }
}
