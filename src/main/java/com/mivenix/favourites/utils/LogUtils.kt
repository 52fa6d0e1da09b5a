/*
 * Writes debug log lines only while FavouritesLibrary.isDebug is true. That flag is false before
 * init, so early logs are dropped.
 */
package com.mivenix.favourites.utils

import android.util.Log
import com.mivenix.favourites.FavouritesLibrary

/**
 * Used to write debug logs. Only debug builds write them.
 */
object LogUtils {

    /**
     * Used to log a step of a method, e.g. "fetchAndActivate: Started".
     * @param tag The log tag.
     * @param method The method name.
     * @param message The message.
     */
    fun d(tag: String, method: String, message: String) {
        // The check runs before the message is joined, so release builds skip that work, though
        // callers still build their arguments.
        if (FavouritesLibrary.isDebug) {
            Log.d(tag, "$method: $message")
        }
    }

    /**
     * Used to log values joined by spaces, e.g. "CRICKET stageId 12"; a null value shows as
     * "null".
     * @param tag The log tag.
     * @param values The values.
     */
    fun log(tag: String, vararg values: Any?) {
        if (FavouritesLibrary.isDebug) {
            Log.d(tag, values.joinToString(" "))
        }
    }

}
