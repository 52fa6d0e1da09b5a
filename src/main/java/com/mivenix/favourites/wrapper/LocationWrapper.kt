/*
 * Reads the country from the telephony service each time countryCode is read, trying the network
 * code before the SIM code. LibraryWrapper.context must be set first.
 */
package com.mivenix.favourites.wrapper

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Used to find the country the device is in.
 */
object LocationWrapper {

    /**
     * The country code of the mobile network, else of the SIM card, in upper case, e.g. "ES".
     * Null without either, e.g. on a device without telephony. Read again on every access.
     */
    val countryCode: String?
        get() {
            val telephonyManager = LibraryWrapper.context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            // The network tells where the device is; the SIM only tells where it was bought.
            val countryIso = telephonyManager?.networkCountryIso?.takeIf { it.isNotEmpty() }
                ?: telephonyManager?.simCountryIso?.takeIf { it.isNotEmpty() }
            // Upper-casing with Locale.ROOT gives the same result in every device language, e.g.
            // "gb" becomes "GB".
            return countryIso?.uppercase(Locale.ROOT)
        }

}
