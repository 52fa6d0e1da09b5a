/*
 * Drawer item for the link in drawerAviatorUrl, kept as one shared instance in the companion; its
 * keys keep its analytics and seen state apart from other items.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerBetwayAviatorComponent : BaseDrawerComponent() {

    companion object {
        private val component = DrawerBetwayAviatorComponent()

        fun getComponent(): DrawerBetwayAviatorComponent = component
    }

    override fun getRemoteConfigUrl(): String {
        return RemoteConfigWrapper.drawerAviatorUrl
    }

    override fun getAnalyticKey(): String {
        return "drawer_aviator"
    }

    override fun getPreferenceKey(): String {
        return "DRAWER_AVIATOR_URL_KEY"
    }
}
