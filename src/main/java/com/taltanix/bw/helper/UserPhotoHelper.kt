/*
 * Keeps the user's circular profile photo in memory and in app-private storage, and shows it in
 * image views. saveCircleCroppedImage masks the bitmap shown in an ImageView to a centred circle
 * and stores it in croppedUserPhoto, which saveUserPhotoToDisk writes as a PNG on an IO coroutine.
 * setUserPhotoImage prefers that bitmap and otherwise hands the saved file to ImageUtils.
 */
package com.taltanix.bw.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import com.taltanix.bw.R
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.AppWrapper

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UserPhotoHelper {

    private const val USER_PHOTO_FILE_NAME = "user_photo"

    /**
     * In-memory copy of the cropped photo; saveCircleCroppedImage sets it, saveUserPhotoToDisk
     * persists it, and deleting the account forgets it.
     */
    var croppedUserPhoto: Bitmap? = null

    /**
     * The view's drawable must be a BitmapDrawable, otherwise the cast throws; a null view leaves
     * croppedUserPhoto as it was.
     */
    fun saveCircleCroppedImage(imageView: ImageView?) {
        imageView?.let {
            val drawable = it.drawable
            croppedUserPhoto = cropBitmap((drawable as BitmapDrawable).bitmap)
        }
    }

    /**
     * Does nothing until a photo has been cropped; unlike setUserPhotoImage, it never reads the
     * saved file.
     */
    fun loadCircleCroppedImage(imageView: ImageView?) {
        val photo = croppedUserPhoto
        imageView?.let {
            if (photo != null) {
                ImageUtils.setImageWithoutCache(it, photo)
            }
        }
    }

    // Draws a circle, then keeps only the bitmap pixels that fall inside it
    private fun cropBitmap(bitmap: Bitmap): Bitmap {
        // The new bitmap starts fully transparent and ARGB_8888 keeps alpha, so pixels outside the
        // circle stay transparent.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.colorFilter = PorterDuffColorFilter(
            Color.TRANSPARENT,
            PorterDuff.Mode.SRC_ATOP
        )

        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        // For a 200x100 bitmap the circle is centred at (100, 50) with radius 50, so the left and
        // right ends stay empty.
        canvas.drawCircle(
            rect.centerX().toFloat(), rect.centerY().toFloat(),
            (Math.min(rect.width(), rect.height()) / 2).toFloat(), paint
        )

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    fun deleteUserPhotoFromDisk() {
        CoroutineScope(Dispatchers.IO).launch {
            val file: File = File(AppWrapper.context.getFilesDir(), USER_PHOTO_FILE_NAME)
            file.delete()
        }
    }

    /**
     * Does nothing without an in-memory photo; open or write failures are only printed, and the
     * quality 90 is ignored for lossless PNG.
     */
    fun saveUserPhotoToDisk() {
        if (croppedUserPhoto != null) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val outputStream: FileOutputStream = AppWrapper.context.openFileOutput(
                        USER_PHOTO_FILE_NAME,
                        Context.MODE_PRIVATE
                    )
                    croppedUserPhoto?.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                    outputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This is the same path that openFileOutput writes and deleteUserPhotoFromDisk removes.
     */
    private fun getUserPhotoFile(): File {
        return File(AppWrapper.context.getFilesDir(), USER_PHOTO_FILE_NAME)
    }

    fun setUserPhotoImage(imageView: ImageView?) {
        val photo = croppedUserPhoto
        if (photo != null) {
            ImageUtils.setImageWithoutCache(imageView, photo)
        } else {
            ImageUtils.setImage(imageView, getUserPhotoFile(), R.drawable.ic_user_placeholder_66)
        }
    }

    val isCroppedUserPhoto: Boolean
        get() = croppedUserPhoto != null
}
