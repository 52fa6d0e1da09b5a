/*
 * Combines the Spain checks with remote config into the single odds config that other odds code,
 * such as OddsLiveComponent, reads.
 */
package com.taltanix.bw.component.function.odds

import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig

object OddsVisibilityComponent {

    /**
     * The odds config in force. In Spain odds follow the adapter allowance, as ads do, so they stay
     * DISABLED until it is granted; elsewhere the remote config decides. Read on every access, so a
     * fetched config or a granted allowance takes effect for the next reader.
     */
    val oddsRemoteConfig: OddsRemoteConfig
        get() {
            // Only Spain without the allowance forces DISABLED; outside Spain, short-circuiting
            // skips the allowance check.
            return if (CountrySpainComponent.isCountrySpain() && !CountrySpainComponent.isCountrySpainAdapterAllowed()) {
                OddsRemoteConfig.DISABLED
            } else {
                RemoteConfigWrapper.oddsRemoteConfig
            }
        }
}
