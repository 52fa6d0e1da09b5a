/*
 * Sets and reads the image of an ImageView from resource ids. Drawables and tint colours are
 * loaded through ContextCompat with the view's own context, and the size of the current drawable
 * can be read back.
 */
package com.mivenix.favourites.ui.utils

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/**
 * The extension and the plain setCustomImageDrawable would share one JVM signature, an ImageView
 * and an Integer. The plain one is therefore renamed setCustomImageDrawableOf for Java callers,
 * while Kotlin callers see both under one name.
 */
object ImageViewUtils {

    /**
     * Used to set the image drawable.
     * @param drawableId The drawable.
     */
    fun ImageView.setCustomImageDrawable(
        @DrawableRes drawableId: Int?,
    ) {
        // A null drawable clears the image, so a recycled view does not keep the previous one.
        setImageDrawable(drawableId?.let { ContextCompat.getDrawable(context, it) })
    }

    /**
     * Used to set the image drawable.
     * @param imageView The image view.
     * @param drawableId The drawable.
     */
    @JvmName("setCustomImageDrawableOf")
    fun setCustomImageDrawable(imageView: ImageView, @DrawableRes drawableId: Int?) =
        imageView.setCustomImageDrawable(drawableId)

    /**
     * Used to tint the image, e.g. a vector drawable.
     * @param imageView The image view.
     * @param color The tint.
     */
    fun setCustomTintVector(
        imageView: ImageView,
        @ColorRes color: Int,
    ) {
        // ColorStateList.valueOf gives the same tint in every view state, such as pressed or
        // disabled.
        ImageViewCompat.setImageTintList(
            imageView, ColorStateList.valueOf(ContextCompat.getColor(imageView.context, color))
        )
    }

    /**
     * Used to get the size of the image.
     * @param imageView The image view.
     * @return The width and height in pixels, 0 and 0 without an image.
     */
    fun getCustomImageSize(
        imageView: ImageView,
    ): Pair<Int, Int> {
        val drawable = imageView.drawable
        // A bitmap gives its own pixels; other drawables give their intrinsic size, which is -1
        // when they have none.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        return when {
            bitmap != null -> Pair(bitmap.width, bitmap.height)
            // For example, a 100 by 50 bitmap gives (100, 50), while a shape or colour drawable
            // with no intrinsic size gives (-1, -1).
            drawable != null -> Pair(drawable.intrinsicWidth, drawable.intrinsicHeight)
            else -> Pair(0, 0)
        }
    }

}
