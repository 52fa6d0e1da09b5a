/*
 * Drawer item for the predictorConfig link, one shared instance that PredictorComponent also
 * opens, so both places share its seen state.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerBetwayPredictorComponent : BaseDrawerComponent() {

    companion object {
        private val component = DrawerBetwayPredictorComponent()

        fun getComponent(): DrawerBetwayPredictorComponent = component
    }

    override fun getRemoteConfigUrl(): String {
        return RemoteConfigWrapper.predictorConfig
    }

    override fun getAnalyticKey(): String {
        return "drawer_predictor"
    }

    override fun getPreferenceKey(): String {
        // Renaming this key forgets which link was last opened.
        return "DRAWER_PREDICTOR_URL_KEY"
    }
}
