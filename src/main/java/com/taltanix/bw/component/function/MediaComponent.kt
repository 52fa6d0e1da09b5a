/*
 * Enables media exactly when CountrySpainComponent does not allow its Spain adapter.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.component.function.country.CountrySpainComponent

object MediaComponent {

    fun isMediaEnabled(): Boolean {
        return !CountrySpainComponent.isCountrySpainAdapterAllowed()
    }
}
