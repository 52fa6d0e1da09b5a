/*
 * Checks the running Android version against fixed API levels.
 */
package com.mivenix.favourites.utils

import android.os.Build

/**
 * Used to test the Android version the app runs on.
 */
object AndroidApiLevel {

    /**
     * Used to test whether the device runs Android 12 (12L included) or older.
     * @return True up to API 32, where notifications need no runtime permission.
     */
    fun isAndroid12OrBellow(): Boolean {
        // S_V2 is API 32, so Android 13 (API 33) is the first version that gives false.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
    }

}
