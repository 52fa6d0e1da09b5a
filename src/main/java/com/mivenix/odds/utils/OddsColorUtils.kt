/*
 * Colours the title and price texts of an odds value. Both public methods switch to the same
 * selected colour and differ only in their unselected colour, and both go through setTextColor.
 */
package com.mivenix.odds.utils

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.mivenix.odds.R

object OddsColorUtils {

    /**
     * Used to colour an odds title: gray, or the selected colour when the value is in the bet slip.
     * @param textView The title text.
     * @param isSelected Whether the value is in the bet slip.
     */
    fun setGrayTextColor(textView: TextView, isSelected: Boolean) {
        setTextColor(textView, if (isSelected) R.color.odds_text_selected else R.color.odds_text_gray)
    }

    /**
     * Used to colour an odds price: green, or the selected colour when the value is in the bet slip.
     * @param textView The price text.
     * @param isSelected Whether the value is in the bet slip.
     */
    fun setGreenTextColor(textView: TextView, isSelected: Boolean) {
        setTextColor(textView, if (isSelected) R.color.odds_text_selected else R.color.odds_text_green)
    }

    private fun setTextColor(textView: TextView, @ColorRes color: Int) {
        // The colour is resolved with the text view's own context, so that context's
        // configuration, such as night mode, decides which colour resource applies.
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }
}
