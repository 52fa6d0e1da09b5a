/*
 * A drawer item for a screen rather than a link: a remote-config flag makes it available, and a
 * stored boolean, set by setSeen, ends its new state.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper

/**
 * TV channels is a screen, not a link: remote config turns it on, and it counts as new until the
 * drawer row is first tapped.
 */
class DrawerTvChannelsComponent : BaseDrawerComponent() {

    companion object {
        private val component = DrawerTvChannelsComponent()

        fun getComponent(): DrawerTvChannelsComponent = component
    }

    override fun isAvailable(): Boolean = RemoteConfigWrapper.isTvChannelEnabled

    /**
     * Example: with the flag on and TV_CHANNELS_KEY never saved, the item is new; after setSeen it
     * is not new.
     */
    override fun isNew(): Boolean = isAvailable() && !PreferenceWrapper.isBooleanDefaultFalse(getPreferenceKey())

    /**
     * The drawer row was tapped.
     */
    fun setSeen() = PreferenceWrapper.saveBoolean(getPreferenceKey(), true)

    override fun getRemoteConfigUrl(): String {
        // Empty, because the overridden isAvailable and isNew never read it.
        return ""
    }

    override fun getAnalyticKey(): String {
        return "drawer_tv_channels"
    }

    override fun getPreferenceKey(): String {
        return "TV_CHANNELS_KEY"
    }
}
