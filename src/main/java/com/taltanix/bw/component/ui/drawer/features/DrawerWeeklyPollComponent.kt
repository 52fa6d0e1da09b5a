/*
 * Drawer item for the weeklyPollUrl link; each new link from remote config makes the item new
 * again until it is opened.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerWeeklyPollComponent : BaseDrawerComponent() {

    companion object {
        private val component = DrawerWeeklyPollComponent()

        fun getComponent(): DrawerWeeklyPollComponent = component
    }

    override fun getRemoteConfigUrl(): String {
        return RemoteConfigWrapper.weeklyPollUrl
    }

    override fun getAnalyticKey(): String {
        return "drawer_weekly_poll"
    }

    override fun getPreferenceKey(): String {
        return "WEEKLY_POLL_URL_KEY"
    }
}
