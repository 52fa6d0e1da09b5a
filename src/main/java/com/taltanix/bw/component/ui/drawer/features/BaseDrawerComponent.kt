/*
 * Shared behaviour of link-driven drawer items: subclasses name the link, the analytics key and
 * the preference key, and the base works out availability, newness and opening from them.
 */
package com.taltanix.bw.component.ui.drawer.features

import android.content.Context
import com.taltanix.bw.utils.UrlUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper

/**
 * A drawer feature that remote config turns on by giving it a link. The feature counts as new
 * until its current link has been opened.
 */
abstract class BaseDrawerComponent {

    abstract fun getRemoteConfigUrl(): String

    abstract fun getAnalyticKey(): String

    /**
     * Where the last opened link is stored.
     */
    abstract fun getPreferenceKey(): String

    open fun isAvailable(): Boolean = getRemoteConfigUrl().isNotEmpty()

    /**
     * Example: if the stored link equals the current link, the item is not new; if remote config
     * changes the link, it is new again until opened.
     */
    open fun isNew(): Boolean = isAvailable() && PreferenceWrapper.getString(getPreferenceKey()) != getRemoteConfigUrl()

    fun openUrl(context: Context) {
        AnalyticsWrapper.trackEvent(getAnalyticKey(), "open")
        // The link is saved before it opens, so the item stops being new as soon as it is tapped.
        PreferenceWrapper.saveString(getPreferenceKey(), getRemoteConfigUrl())
        UrlUtils.openUrl(context, getRemoteConfigUrl())
    }
}
