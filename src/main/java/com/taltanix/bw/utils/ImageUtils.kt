/*
 * Every helper starts a fresh Glide request tied to the given view, so a call replaces whatever
 * request that view had. Null or empty input clears the view instead of leaving the old image.
 * Team and stage images build their URLs through RootConfig, with team logos using SportHelper's
 * active sport; the other helpers load a url, file, bitmap or uri directly.
 */
package com.taltanix.bw.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey

import com.taltanix.bw.R
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.root.data.constant.RootConfig

import java.io.File

/**
 * Image loading through Glide. Every loader first cancels what the view was loading, so a recycled
 * row never ends up with the image of an earlier one.
 */
object ImageUtils {

    /**
     * Told when a load ends; the calls come on the main thread.
     */
    interface ImageViewLoadingListener {
        /**
         * Called from the request listener in setImageWithoutCacheWithListener.
         */
        fun onImageLoaded()
        fun onImageLoadFailed()
    }

    /**
     * The logo of a team of the active sport. A null id clears the view.
     */
    fun setTeamImage(imageView: ImageView, teamId: String?) {
        if (teamId == null) {
            clear(imageView)
            return
        }
        // The URL depends on the active sport at call time, so the same id can give another logo
        // after the sport changes.
        Glide.with(imageView)
            .load(RootConfig.getTeamImageUrl(teamId, SportHelper.getActiveSport()))
            .into(imageView)
    }

    /**
     * Like setTeamImage, with a placeholder shown while loading and when the logo fails or the id is
     * null. isLight picks the light placeholder, for logos on a dark background.
     */
    fun setTeamImageWithPlaceholder(imageView: ImageView, teamId: String?, isLight: Boolean) {
        // Example: isLight true shows ic_team_placeholder_light both while loading and on failure.
        val placeholder = if (isLight) R.drawable.ic_team_placeholder_light else R.drawable.ic_team_placeholder
        if (teamId == null) {
            // The request is cleared before the placeholder is set, so an earlier load of this
            // view cannot replace the placeholder later.
            Glide.with(imageView).clear(imageView)
            imageView.setImageResource(placeholder)
            return
        }
        Glide.with(imageView)
            .load(RootConfig.getTeamImageUrl(teamId, SportHelper.getActiveSport()))
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    /**
     * The stage's country flag, cut to a circle. A null view does nothing; a null id clears it.
     */
    fun setStageImageCircle(imageView: ImageView?, countryId: String?) {
        if (imageView == null) {
            return
        }
        if (countryId == null) {
            clear(imageView)
            return
        }
        // Only the country id goes into the URL; the active sport plays no part.
        Glide.with(imageView)
            .load(RootConfig.getStageImageUrl(countryId))
            .circleCrop()
            .into(imageView)
    }

    /**
     * The image at url as the layout's background, scaled to it. A null or empty url, or a failed
     * load, leaves no background.
     */
    fun setBackground(linearLayout: LinearLayout, url: String?) {
        // A request that was targeting this layout is cancelled first and the background is
        // dropped, so the old image is not shown while the new one loads.
        Glide.with(linearLayout).clear(linearLayout)
        linearLayout.background = null
        if (url.isNullOrEmpty()) {
            return
        }
        Glide.with(linearLayout)
            .load(url)
            .centerCrop()
            .into(object : CustomViewTarget<LinearLayout, Drawable>(linearLayout) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.background = null
                }

                // Called when Glide clears the request or frees the drawable; the view must drop
                // it so it never draws a released resource.
                override fun onResourceCleared(placeholder: Drawable?) {
                    view.background = null
                }
            })
    }

    /**
     * A media thumbnail of a list row, cropped to the view. Rows load alike whatever their
     * position; a null url clears the view.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showMediaImage(imageView: ImageView, url: String?, position: Int) {
        // An empty string counts the same as null here.
        if (url.isNullOrEmpty()) {
            clear(imageView)
            return
        }
        Glide.with(imageView)
            .load(url)
            .centerCrop()
            .into(imageView)
    }

    /**
     * An image file that may be rewritten under the same name. Its change time keys the cache, so a
     * rewritten file is loaded anew. The placeholder shows while loading and when the file is
     * missing or unreadable.
     */
    fun setImage(imageView: ImageView?, file: File, @DrawableRes placeholder: Int) {
        if (imageView == null) {
            return
        }
        Glide.with(imageView)
            .load(file)
            .signature(ObjectKey(file.lastModified()))
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    /**
     * A bitmap that is drawn as it is now; nothing is kept in or read from a cache.
     */
    fun setImageWithoutCache(imageView: ImageView?, bitmap: Bitmap) {
        if (imageView == null) {
            return
        }
        Glide.with(imageView)
            .load(bitmap)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    /**
     * A picked image at its original size, neither cached nor transformed, so the view's drawable is
     * a bitmap of the picked pixels and its size is the image's. The listener hears the outcome.
     */
    fun setImageWithoutCacheWithListener(imageView: ImageView?, uri: Uri, listener: ImageViewLoadingListener) {
        if (imageView == null) {
            return
        }
        Glide.with(imageView)
            .load(uri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .dontTransform()
            .override(Target.SIZE_ORIGINAL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide also pass the failure to the target, which would
                    // show an error drawable if one were set; none is set here.
                    listener.onImageLoadFailed()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Set here rather than by the target, so the drawable is in the view when the
                    // listener measures it.
                    imageView.setImageDrawable(resource)
                    listener.onImageLoaded()
                    // Returning true tells Glide the resource is handled, so the target does not
                    // set it again.
                    return true
                }
            })
            .into(imageView)
    }

    /**
     * Cancels the view's request before emptying the view, so a load still in flight cannot fill
     * it afterwards.
     */
    private fun clear(imageView: ImageView) {
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(null)
    }
}
