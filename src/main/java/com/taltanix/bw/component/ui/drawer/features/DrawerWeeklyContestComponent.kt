/*
 * Gives the base drawer component its remote-config URL, analytics key and preference key, and
 * keeps one shared instance in the companion object.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerWeeklyContestComponent : BaseDrawerComponent() {

    companion object {
        val component = DrawerWeeklyContestComponent()
    }

    override fun getRemoteConfigUrl(): String {
        return RemoteConfigWrapper.getWeeklyContestUrl()
    }

    override fun getAnalyticKey(): String {
        return "drawer_weekly_contest"
    }

    override fun getPreferenceKey(): String {
        return "WEEKLY_CONTEST_URL_KEY"
    }
}
