/*
 * Treats the user as in Mexico when the location country code is "MX" or remote config says so;
 * later changes to either are not picked up.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LocationWrapper

object CountryMexicoComponent {

    /**
     * Evaluated once, on first access to this object, like the Spain check.
     */
    private val isCountryMexico = LocationWrapper.countryCode == "MX" || RemoteConfigWrapper.isCountryMexico()

    fun isCountryMexico(): Boolean {
        return isCountryMexico
    }
}
