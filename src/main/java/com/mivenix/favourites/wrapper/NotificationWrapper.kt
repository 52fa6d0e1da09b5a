/*
 * Supplies one set of pending-intent flags, so every notification builds its intent the same way.
 */
package com.mivenix.favourites.wrapper

import android.app.PendingIntent

/**
 * Used for notifications.
 */
object NotificationWrapper {

    /**
     * Used to get the flags of a notification's pending intent.
     * @return Flags that update an existing intent and keep it immutable, as Android 12 and later
     * require a mutability flag.
     */
    fun getPendingIntentFlag(): Int {
        // FLAG_UPDATE_CURRENT keeps a matching existing intent and swaps in the new extras.
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

}
