/*
 * A promotion string of only spaces counts as none, because isNotBlank is used.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

/**
 * The drawer's promotions: shown when remote config lists any.
 */
object FeaturesComponent {

    fun isAvailable(): Boolean = RemoteConfigWrapper.drawerPromotionLinks.isNotBlank()
}
