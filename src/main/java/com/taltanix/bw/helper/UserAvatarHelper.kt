package com.taltanix.bw.helper

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.taltanix.bw.R

/**
 * The user's avatar: the public profile's photo.
 */
object UserAvatarHelper {

    /**
     * Without a photo the placeholder avatar shows.
     */
    fun setAvatarToImageView(imageView: ImageView?, photoUrl: String?) {
        imageView ?: return
        if (photoUrl.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.ic_user_avatar)
        } else {
            Glide.with(imageView).load(photoUrl).placeholder(R.drawable.ic_user_avatar).circleCrop().into(imageView)
        }
    }
}
