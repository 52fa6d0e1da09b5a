/*
 * Chooses and renders the user's avatar in a fixed order: a cropped photo held by UserPhotoHelper
 * comes first, then a photo URL loaded with Glide, then the bundled placeholder. The cropped photo
 * can also be exported as Base64 text.
 */
package com.taltanix.bw.helper

import android.graphics.Bitmap
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.taltanix.bw.R
import java.io.ByteArrayOutputStream

/**
 * The user's avatar: the photo the user cropped (held by UserPhotoHelper), else the public
 * profile's photo.
 */
object UserAvatarHelper {

    val isAvatarExists: Boolean
        get() = UserPhotoHelper.isCroppedUserPhoto

    /**
     * The cropped photo as Base64 PNG, as the profile calls send it; null without one.
     */
    val photoAsBase64: String?
        get() = UserPhotoHelper.croppedUserPhoto?.let {
            // Encoded again on every read, so the text always follows the current cropped photo;
            // PNG is lossless, so the quality of 100 has no effect, and NO_WRAP keeps the text on
            // one line.
            val bytes = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
        }

    fun setAvatarToImageView(imageView: ImageView?) {
        UserPhotoHelper.setUserPhotoImage(imageView)
    }

    /**
     * The cropped photo where there is one; else the photo at photoUrl, or the placeholder avatar
     * without one.
     */
    fun setAvatarToImageView(imageView: ImageView?, photoUrl: String?) {
        imageView ?: return
        if (isAvatarExists) {
            setAvatarToImageView(imageView)
        } else if (photoUrl.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.ic_user_avatar)
        } else {
            Glide.with(imageView).load(photoUrl).placeholder(R.drawable.ic_user_avatar).circleCrop().into(imageView)
        }
    }
}
