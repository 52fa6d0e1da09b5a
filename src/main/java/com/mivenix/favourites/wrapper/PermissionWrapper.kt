/*
 * Checks and requests the post-notifications permission. isRequiredPermission tells whether to
 * ask, and requestPostNotificationPermission asks. The answer arrives later in the activity's
 * callback, which must match POST_NOTIFICATIONS_REQUEST_CODE to recognise it.
 */
package com.mivenix.favourites.wrapper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mivenix.favourites.utils.AndroidApiLevel

/**
 * Used for the notification permission.
 */
object PermissionWrapper {

    /**
     * The request code the result comes back with in onRequestPermissionsResult.
     */
    const val POST_NOTIFICATIONS_REQUEST_CODE = 10000

    /**
     * Used to test whether notifications still need the user's permission.
     * @param context The context.
     * @return True from Android 13 on while the permission is not granted.
     */
    fun isRequiredPermission(context: Context): Boolean {
        // The version test comes first and && short-circuits, so when isAndroid12OrBellow() is
        // true the permission is never checked and the result is false.
        return !AndroidApiLevel.isAndroid12OrBellow() &&
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Used to ask the user for the notification permission. The answer comes back to the
     * activity's onRequestPermissionsResult with request code 10000.
     * @param activity The activity.
     */
    fun requestPostNotificationPermission(activity: Activity) {
        // This returns at once; the dialog and its result come later, and nothing here stores the
        // answer.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            POST_NOTIFICATIONS_REQUEST_CODE
        )
    }

}
