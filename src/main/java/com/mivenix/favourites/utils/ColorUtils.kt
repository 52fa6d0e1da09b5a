/*
 * Turns colour resources into hex text.
 */
package com.mivenix.favourites.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {

    /**
     * Used to get a color as text.
     * @param context The context.
     * @param color The color.
     * @return The color as "#RRGGBB", e.g. "#FF0000" for red; the alpha is dropped.
     */
    fun getColorAsString(context: Context, @ColorRes color: Int): String {
        // Masking with 0xFFFFFF keeps the red, green and blue bytes, and %06X pads with zeros, so
        // opaque blue gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, color))
    }

}
