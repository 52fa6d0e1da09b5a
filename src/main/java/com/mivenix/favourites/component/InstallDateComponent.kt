package com.mivenix.favourites.component

import com.mivenix.favourites.wrapper.PreferenceWrapper
import java.util.concurrent.TimeUnit

/**
 * Reads the install date that FavouriteLibraryInitializer records on the first start.
 */
object InstallDateComponent {

    /**
     * The preference key of the install time in milliseconds.
     */
    const val INSTALL_DATE_KEY = "INSTALL_DATE"

    /**
     * The whole days since the install time, e.g. 0 on the install day and 1 a day later. Read
     * again on every access.
     */
    val daysSinceInstallDate: Int
        get() = TimeUnit.MILLISECONDS.toDays(
            System.currentTimeMillis() - PreferenceWrapper.getLong(INSTALL_DATE_KEY)
        ).toInt()
}
