/*
 * Decides whether the app runs in Spain mode, from the device country code "ES" or a remote config
 * flag, and gates the odds menu item and the Spain adapter on it.
 */
package com.taltanix.bw.component.function.country

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.LocationWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig

object CountrySpainComponent {

    private val isCountrySpain = LocationWrapper.countryCode == "ES" || RemoteConfigWrapper.isCountrySpain()
    private var isOddsEnabled = RemoteConfigWrapper.oddsRemoteConfig != OddsRemoteConfig.DISABLED
    /**
     * Starts false and turns true only through setCountrySpainAdapterAllowed; outside Spain mode
     * the getter stays false whatever is set.
     */
    private var isCountrySpainAdapterAllowed = false

    fun isCountrySpain(): Boolean {
        return isCountrySpain
    }

    fun isMenuItemVisible(): Boolean {
        return isCountrySpain() && isOddsEnabled
    }

    fun isCountrySpainAdapterAllowed(): Boolean {
        return isCountrySpain() && isCountrySpainAdapterAllowed
    }

    fun setCountrySpainAdapterAllowed(isAllowed: Boolean) {
        isCountrySpainAdapterAllowed = isAllowed
    }

}
