/*
 * Opens the predictor through the drawer's shared component, so the open is tracked and the drawer
 * item stops counting as new.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.component.ui.drawer.features.DrawerBetwayPredictorComponent
import com.taltanix.bw.wrapper.AppWrapper

/**
 * The predictor opens its remote-config link outside the app.
 */
object PredictorComponent {

    fun showPredictor() {
        DrawerBetwayPredictorComponent.getComponent().openUrl(AppWrapper.context)
    }
}
