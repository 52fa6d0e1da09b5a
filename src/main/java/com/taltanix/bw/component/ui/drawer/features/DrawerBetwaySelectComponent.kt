/*
 * Drawer item for the drawerBetwaySelectUrl link, kept as one shared instance; an empty link from
 * remote config hides it through the base isAvailable.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerBetwaySelectComponent : BaseDrawerComponent() {

    companion object {
        private val component = DrawerBetwaySelectComponent()

        fun getComponent(): DrawerBetwaySelectComponent = component
    }

    override fun getRemoteConfigUrl(): String {
        return RemoteConfigWrapper.drawerBetwaySelectUrl
    }

    override fun getAnalyticKey(): String {
        return "drawer_select"
    }

    override fun getPreferenceKey(): String {
        return "DRAWER_SELECT_URL_KEY"
    }
}
