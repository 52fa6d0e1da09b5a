/*
 * Drawer item for the weeklyQuizUrl link; each new link from remote config makes the item new
 * again until it is opened.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

class DrawerWeeklyQuizComponent : BaseDrawerComponent() {

    companion object {
        private val component = DrawerWeeklyQuizComponent()

        fun getComponent(): DrawerWeeklyQuizComponent = component
    }

    override fun getRemoteConfigUrl(): String {
        return RemoteConfigWrapper.weeklyQuizUrl
    }

    override fun getAnalyticKey(): String {
        return "drawer_weekly_quiz"
    }

    override fun getPreferenceKey(): String {
        return "WEEKLY_QUIZ_URL_KEY"
    }
}
