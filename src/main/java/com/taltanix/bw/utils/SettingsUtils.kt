/*
 * Seeds the two on/off switches in preferences at start-up. Each key is written back with its
 * current value, and a key that was never written reads as true.
 */
package com.taltanix.bw.utils

import com.taltanix.bw.wrapper.TickerWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper

/**
 * The notification settings that the settings screen changes.
 */
object SettingsUtils {

    /**
     * Turns notifications and the ticker on at the first start; later starts keep what the user
     * chose.
     */
    fun setDefaultNotificationSettings() {
        // Writing the value back matters because TickerWrapper.isEnabled reads its key with a
        // false default, so an unwritten key would read as off.
        for (key in listOf(FavouritesWrapper.NOTIFICATION_ENABLED_KEY, TickerWrapper.TICKER_ENABLED_KEY)) {
            PreferenceWrapper.saveBoolean(key, PreferenceWrapper.isBooleanDefaultTrue(key))
        }
    }
}
