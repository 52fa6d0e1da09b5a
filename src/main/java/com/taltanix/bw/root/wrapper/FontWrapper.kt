/*
 * Hands out two shared typefaces, regular and bold, created once from the system sans-serif family
 * when the object is first used.
 */
package com.taltanix.bw.root.wrapper

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

object FontWrapper {

    /**
     * The app's text faces. The project ships no font files, so both come from the system
     * sans-serif family.
     */
    private val fontRegular: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    private val fontBold: Typeface = Typeface.create("sans-serif", Typeface.BOLD)

    /**
     * The regular face for views that set a typeface themselves, such as edit texts.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getFontRegular(context: Context): Typeface {
        // The context is ignored, and the same instance is returned on every call.
        return fontRegular
    }

    /**
     * Bold when isBold, regular otherwise. Both cases set the face, so a recycled view never keeps
     * the weight of an earlier row.
     */
    fun setFontCustomBold(textView: TextView, isBold: Boolean) {
        // Typeface objects are immutable, so one instance can be shared by any number of views.
        textView.typeface = if (isBold) fontBold else fontRegular
    }
}
