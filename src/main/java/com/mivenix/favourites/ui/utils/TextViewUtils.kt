/*
 * Sets text, colour, background and strike-through on a TextView. Resource ids are turned into
 * values with the view's context, so callers pass ids straight from resources.
 */
package com.mivenix.favourites.ui.utils

import android.graphics.Paint
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

object TextViewUtils {

    /**
     * Used to set the text.
     * @param textView The text view.
     * @param text The text; null clears it.
     */
    fun setCustomText(
        textView: TextView,
        text: String?,
    ) {
        textView.text = text
    }

    /**
     * Used to set the text.
     * @param textView The text view.
     * @param textId The string.
     */
    fun setCustomText(
        textView: TextView,
        @StringRes textId: Int,
    ) {
        // This overload takes a string resource. An id that names no string throws
        // Resources.NotFoundException.
        textView.setText(textId)
    }

    /**
     * Used to set text that holds HTML, e.g. "Goal &amp; win" shows as "Goal & win".
     * @param textView The text view.
     * @param text The HTML text; null clears it.
     */
    fun setCustomHtmlText(
        textView: TextView,
        text: String?,
    ) {
        // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with two newlines. A
        // null text skips parsing and clears the view.
        textView.text = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    /**
     * Used to set the text color.
     * @param textView The text view.
     * @param color The color.
     */
    fun setCustomTextColor(
        textView: TextView,
        @ColorRes color: Int,
    ) {
        // Resolves the colour resource to an ARGB value first, because setTextColor takes a
        // colour, not a resource id.
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }

    /**
     * Used to set the background drawable.
     * @param textView The text view.
     * @param drawableId The drawable.
     */
    fun setCustomBackgroundDrawable(
        textView: TextView,
        @DrawableRes drawableId: Int?,
    ) {
        // Passes the drawable id, possibly null, to ViewUtils unchanged.
        ViewUtils.setCustomBackgroundDrawable(textView, drawableId)
    }

    /**
     * Used to cross the text out or not.
     * @param textView The text view.
     * @param crossOut The cross out state.
     */
    fun setCustomCrossOut(
        textView: TextView,
        crossOut: Boolean,
    ) {
        // Only the strike-through flag changes; the other paint flags are kept.
        textView.paintFlags = if (crossOut) {
            // For example, flags 1 with crossOut true give 1 or 16, which is 17. Setting it again
            // when it is already set leaves 17.
            textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Clearing masks out only bit 16, so 17 becomes 1 and the anti-alias bit stays.
            textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

}
