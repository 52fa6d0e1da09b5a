/*
 * Decides for each match whether odds show, combining the odds config in force with the user's
 * live-odds switch.
 */
package com.taltanix.bw.component.function.odds

import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig

object OddsLiveComponent {

    /**
     * Stored by the odds settings; live odds are shown until they are switched off there.
     */
    private const val ODDS_LIVE = "ODDS_LIVE"

    /**
     * Odds show only while the odds config is enabled. A live match also needs live odds not to be
     * switched off in the settings; a match that is not live ignores that choice.
     */
    fun showOdds(isLive: Boolean): Boolean {
        if (OddsVisibilityComponent.oddsRemoteConfig == OddsRemoteConfig.DISABLED) {
            return false
        }
        // isLive false gives true; isLive true gives the stored switch, which reads true until the
        // user saves false.
        return !isLive || PreferenceWrapper.isBooleanDefaultTrue(ODDS_LIVE)
    }
}
