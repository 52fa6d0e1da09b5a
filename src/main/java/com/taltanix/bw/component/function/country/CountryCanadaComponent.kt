/*
 * Treats the user as in Canada when the location country code is "CA" or remote config says so;
 * later changes to either are not picked up.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LocationWrapper

object CountryCanadaComponent {

    /**
     * Evaluated once, on first access to this object, like the Spain check.
     */
    private val isCountryCanada = LocationWrapper.countryCode == "CA" || RemoteConfigWrapper.isCountryCanada()

    fun isCountryCanada(): Boolean {
        return isCountryCanada
    }
}
