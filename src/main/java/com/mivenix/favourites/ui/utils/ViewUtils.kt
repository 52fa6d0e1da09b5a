package com.mivenix.favourites.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ViewUtils {

    /**
     * Used to set the background color.
     * @param color The color.
     */
    fun View.setCustomBackgroundColor(
        @ColorRes color: Int?,
    ) {
        // If color is not null.
        color?.let {
            setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Used to set the background drawable.
     * @param drawableId The drawable.
     */
    fun View.setCustomBackgroundDrawable(
        @DrawableRes drawableId: Int?,
    ) {
        // If drawable is not null.
        drawableId?.let {
            background = ContextCompat.getDrawable(context, drawableId)
        }
    }

    /**
     * Used to set the background drawable.
     * @param view The view.
     * @param drawableId The drawable.
     */
    @JvmName("setCustomBackgroundDrawableOf")
    fun setCustomBackgroundDrawable(view: View, @DrawableRes drawableId: Int?) =
        view.setCustomBackgroundDrawable(drawableId)

    /**
     * Used to set the background tint.
     * @param color The background tint.
     */
    fun View.setCustomBackgroundTintList(
        @ColorRes color: Int?,
    ) {
        // If color is not null.
        color?.let {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Used to set the background tint.
     * @param color The background tint.
     */
    fun View.setCustomBackgroundTint(
        @ColorInt color: Int?,
    ) {
        // If color is not null.
        color?.let {
            // The view must already have a background, since the filter is set on that drawable.
            // BlendModeColorFilter exists from API 29. SRC_ATOP recolours drawn pixels and keeps
            // their alpha.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                background.colorFilter = android.graphics.BlendModeColorFilter(
                    color, android.graphics.BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                background.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    /**
     * Used to set the background tint.
     * @param color The background tint.
     */
    fun View.setCustomBackgroundTintWithContext(
        @ColorRes color: Int?,
    ) {
        // If color is not null.
        color?.let {
            // The resource id is resolved to an ARGB value before it is used as the filter colour.
            val colorValue: Int = ContextCompat.getColor(context, color)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                background.colorFilter = android.graphics.BlendModeColorFilter(
                    colorValue, android.graphics.BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                background.setColorFilter(colorValue, android.graphics.PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    /**
     * Used to set the background tint.
     * @param view The view.
     * @param color The background tint.
     */
    @JvmName("setCustomBackgroundTintWithContextOf")
    fun setCustomBackgroundTintWithContext(view: View, @ColorRes color: Int?) =
        view.setCustomBackgroundTintWithContext(color)

    /**
     * Used to set bottom margin.
     * @param marginDp The value in dp.
     */
    fun View.setCustomBottomMargin(
        marginDp: Int,
    ) {
        ((layoutParams as? ViewGroup.MarginLayoutParams).apply {
            // Converts dp to pixels and truncates, e.g. 8 dp at density 2.75 gives 22.0, stored as
            // 22.
            this?.bottomMargin = (marginDp * resources.displayMetrics.density).toInt()
        })?.let {
            // Reassigning layoutParams makes the view lay out again. Views whose params lack
            // margins are left unchanged.
            layoutParams = it
        }
    }

    /**
     * Used to set bottom padding.
     * @param paddingDp The value in dp.
     */
    fun View.setCustomBottomPadding(
        paddingDp: Int,
    ) {
        (paddingDp * resources.displayMetrics.density).let {
            // Only the bottom padding changes, converted from dp and truncated. The other three
            // sides keep their current pixel values.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                it.toInt(),
            )
        }
    }

    /**
     * Used to set the view visibility to [View.VISIBLE] or [View.GONE].
     * @param visible The visibility state.
     */
    fun View.setCustomVisibilityGone(
        visible: Boolean?,
    ) {
        // If value is not null.
        visible?.let {
            // A null value keeps the current visibility. GONE releases the view's layout space.
            if (it) {
                visible()
            } else {
                gone()
            }
        }
    }

    /**
     * Used to set the view visibility to [View.VISIBLE] or [View.GONE].
     * @param view The view.
     * @param visible The visibility state.
     */
    @JvmName("setCustomVisibilityGoneOf")
    fun setCustomVisibilityGone(view: View, visible: Boolean?) =
        view.setCustomVisibilityGone(visible)

    /**
     * Used to set the view visibility to [View.VISIBLE] or [View.INVISIBLE].
     * @param visible The visibility state.
     */
    fun View.setCustomVisibilityInvisible(
        visible: Boolean?,
    ) {
        // If value is not null.
        visible?.let {
            if (it) {
                visible()
            } else {
                // INVISIBLE hides the view but keeps its layout space.
                invisible()
            }
        }
    }

    /**
     * Used to set visibility to gone.
     */
    fun View.gone() {
        visibility = View.GONE
    }

    /**
     * Used to set visibility to gone.
     * @param view The view.
     */
    @JvmName("goneOf")
    fun gone(view: View) = view.gone()

    /**
     * Used to set visibility to visible.
     */
    fun View.visible() {
        visibility = View.VISIBLE
    }

    /**
     * Used to set visibility to visible.
     * @param view The view.
     */
    @JvmName("visibleOf")
    fun visible(view: View) = view.visible()

    /**
     * Used to set visibility to invisible.
     */
    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    /**
     * Used to set visibility to invisible.
     * @param view The view.
     */
    @JvmName("invisibleOf")
    fun invisible(view: View) = view.invisible()

    /**
     * Used to set weight.
     * @param view The view.
     * @param percent The value.
     */
    fun setCustomWeight(
        view: View,
        percent: Int,
    ) {
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            // Throws ClassCastException unless the parent is a LinearLayout. The params are
            // changed in place and not reassigned, so this call asks for no new layout pass.
            weight = getWeight(percent.toFloat())
        }
    }

    /**
     * Used to get weight.
     * @param percent The value.
     */
    private fun getWeight(percent: Float): Float {
        // Weight falls as percent rises: 20 gives 1.0, 100 gives 0.2, and anything above 120 gives
        // a negative weight.
        return 1.2f - (percent / 100.0f)
    }

    /**
     * Marks the chosen one of a row of buttons; its selected state picks its look.
     */
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * The pixels of dp on the context's screen, truncated.
     */
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()
}
