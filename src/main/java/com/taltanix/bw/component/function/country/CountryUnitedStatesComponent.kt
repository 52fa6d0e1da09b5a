/*
 * Treats the user as in the United States when the location country code is "US" or remote config
 * says so; later changes to either are not picked up.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LocationWrapper

object CountryUnitedStatesComponent {

    /**
     * Evaluated once, on first access to this object, like the Spain check.
     */
    private val isCountryUnitedStates = LocationWrapper.countryCode == "US" || RemoteConfigWrapper.isCountryUnitedStates()

    fun isCountryUnitedStates(): Boolean {
        return isCountryUnitedStates
    }
}
