/*
 * Forwards background drawable and tint changes for a LinearLayout to ViewUtils, so layouts share
 * the handling used for other views.
 */
package com.mivenix.favourites.ui.utils

import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomBackgroundTintList

object LinearLayoutUtils {

    /**
     * Used to set the background drawable.
     * @param linearLayout The layout.
     * @param drawableId The drawable.
     */
    fun setCustomBackgroundDrawable(
        linearLayout: LinearLayout,
        @DrawableRes drawableId: Int?,
    ) {
        ViewUtils.setCustomBackgroundDrawable(linearLayout, drawableId)
    }

    /**
     * Used to set the background tint.
     * @param linearLayout The layout.
     * @param color The background tint.
     */
    fun setCustomBackgroundTint(
        linearLayout: LinearLayout,
        @ColorRes color: Int?,
    ) {
        // Calls the View extension imported from ViewUtils and passes a null colour on as it is.
        linearLayout.setCustomBackgroundTintList(color)
    }

}
