/*
 * Decides which odds price format is shown and whether users may pick one. The chosen format is
 * loaded from preferences once, then updated through setFormat; format forces American in Canada,
 * Mexico and the United States, and getPriceBasedOnSettings returns the matching price string.
 */
package com.taltanix.bw.component.function.odds

import com.taltanix.bw.component.function.country.CountryCanadaComponent
import com.taltanix.bw.component.function.country.CountryMexicoComponent
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.component.function.country.CountryUnitedStatesComponent
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.odds.data.enums.OddsFormat
import com.mivenix.odds.data.enums.OddsRemoteConfig
import com.mivenix.odds.data.models.ApiOddsValue

object OddsFormatComponent {

    private const val ODDS_FORMAT_ID = "ODDS_FORMAT_ID"
    /**
     * Read once when the object is first used; setFormat keeps this cache and the stored
     * preference in step.
     */
    private var cachedFormat = OddsFormat.fromId(PreferenceWrapper.getInt(ODDS_FORMAT_ID))

    val isAvailable: Boolean
        get() {
            // The picker is offered only outside American-only countries and Spain mode, and only
            // while remote config does not disable odds.
            return !isAmericanOnly() &&
                    !isSpainOnly() &&
                    OddsVisibilityComponent.oddsRemoteConfig != OddsRemoteConfig.DISABLED
        }

    val format: OddsFormat
        get() {
            return when {
                // A Canadian user who saved DECIMAL still gets AMERICAN; the saved value is kept
                // but ignored.
                isAmericanOnly() -> OddsFormat.AMERICAN
                else -> cachedFormat
            }
        }

    fun setFormat(oddsFormat: OddsFormat) {
        cachedFormat = oddsFormat
        PreferenceWrapper.saveInt(ODDS_FORMAT_ID, oddsFormat.id)
    }

    fun getPriceBasedOnSettings(apiOddsValue: ApiOddsValue?): String? {
        // Returns null whenever apiOddsValue is null.
        return when (format) {
            OddsFormat.AMERICAN -> apiOddsValue?.priceAmerican
            OddsFormat.DECIMAL -> apiOddsValue?.priceDecimal
            OddsFormat.FRACTION -> apiOddsValue?.priceFractional
        }
    }

    private fun isAmericanOnly(): Boolean {
        return when {
            CountryCanadaComponent.isCountryCanada() -> true
            CountryMexicoComponent.isCountryMexico() -> true
            CountryUnitedStatesComponent.isCountryUnitedStates() -> true
            else -> false
        }
    }

    private fun isSpainOnly(): Boolean {
        return CountrySpainComponent.isCountrySpain()
    }
}
