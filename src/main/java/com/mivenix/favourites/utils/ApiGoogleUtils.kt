package com.mivenix.favourites.utils

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.mivenix.favourites.wrapper.LibraryWrapper

/**
 * Used for Google Service API related.
 */
object ApiGoogleUtils {

    /**
     * The indication whether Google Play services are available.
     * @see [isApiAvailable]
     */
    private val apiAvailable: Boolean =
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(LibraryWrapper.context) == ConnectionResult.SUCCESS

    /**
     * Used to test whether Google Play services are available.
     * @return The indication whether Google Play services are available.
     */
    fun isApiAvailable(): Boolean {
        // The value is read once, when this object is first used, and it never changes afterwards.
        // LibraryWrapper.context must be set before that first use.
        return apiAvailable
    }

}
