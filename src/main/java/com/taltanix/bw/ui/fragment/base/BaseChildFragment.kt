/*
 * Base of the tabs shown in a BaseParentFragment's pager. The parent creates them in
 * initFragments, takes each strip title from getTabTitle and calls onTabSelected as pages change.
 * Tabs reach the parent's data through view models obtained with requireParentFragment().
 */
package com.taltanix.bw.ui.fragment.base

import androidx.viewbinding.ViewBinding
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.ui.adapter.recyclerview.FooterSpanishAdapter
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Sport
import java.util.concurrent.TimeUnit

/**
 * A tab of a detail screen (BaseParentFragment). It reads the data its parent loads, through the
 * parent's view model, and asks the parent to reload with BusOnSwipeRefresh.
 */
abstract class BaseChildFragment<B : ViewBinding> : ExtendedCoreFragment<B>() {

    /**
     * The footer row that lists of tabs end with.
     */
    protected val footerSpanishAdapter = FooterSpanishAdapter()

    /**
     * Read from SportHelper on every access, so it follows a sport change without the tab being
     * rebuilt.
     */
    protected val activeSport: Sport
        get() = SportHelper.getActiveSport()

    /**
     * A tab that calls the backend itself does so at the parent's short interval.
     */
    override fun getMainRefreshInterval(): Long = TimeUnit.SECONDS.toMillis(RemoteConfigWrapper.intervalShort)

    /**
     * The text of this tab in the parent's tab strip.
     */
    abstract fun getTabTitle(): String

    /**
     * Called by the parent when the user moves to this tab.
     */
    open fun onTabSelected() {
    }
}
