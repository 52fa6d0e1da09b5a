package com.taltanix.bw.ui.fragment.base

import androidx.viewbinding.ViewBinding
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.ui.adapter.recyclerview.FooterSpanishAdapter
import com.mivenix.favourites.data.enums.Sport

/**
 * A tab of a detail screen (BaseParentFragment). It reads the data its parent loads, through the
 * parent's view model, and asks the parent to reload with BusOnSwipeRefresh.
 */
abstract class BaseChildFragment<B : ViewBinding> : ExtendedCoreFragment<B>() {

    /**
     * The footer row that lists of tabs end with.
     */
    protected val footerSpanishAdapter = FooterSpanishAdapter()

    protected val activeSport: Sport
        get() = SportHelper.getActiveSport()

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
