/*
 * Base of detail screens built from tabs. The subclass loads data in callEndpointInMainInterval,
 * builds its BaseChildFragment list in initFragments once data arrives, and hands that list to
 * initViewpager2. Because onBusSwipeRefresh is public and annotated, ExtendedCoreFragment always
 * registers this fragment on EventBus while it is started. A tab's BusOnSwipeRefresh therefore
 * reaches onSwipeRefresh on the main thread.
 */
package com.taltanix.bw.ui.fragment.base

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taltanix.bw.R
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Sport
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A detail screen with tabs: it loads the data every short interval and on a tab's swipe refresh,
 * and shows its tabs (fragments, built by initFragments) in a pager with a tab strip.
 */
abstract class BaseParentFragment<B : ViewBinding> : ExtendedCoreFragment<B>() {

    /**
     * The tabs, in the order they show.
     */
    protected val fragments = ArrayList<BaseChildFragment<*>>()

    protected val activeSport: Sport
        get() = SportHelper.getActiveSport()

    /**
     * Parent and tabs share intervalShort seconds; for example, a value of 30 gives 30000 ms
     * between loads.
     */
    override fun getMainRefreshInterval(): Long = TimeUnit.SECONDS.toMillis(RemoteConfigWrapper.intervalShort)

    /**
     * Fills fragments from the loaded data.
     */
    protected abstract fun initFragments()

    /**
     * A tab was pulled to refresh.
     */
    protected open fun onSwipeRefresh(onSwipeRefresh: BusOnSwipeRefresh) {
    }

    /**
     * Subscribed here rather than on onSwipeRefresh, so a subclass overriding it stays subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusSwipeRefresh(event: BusOnSwipeRefresh) {
        onSwipeRefresh(event)
    }

    /**
     * Shows the fragments in the pager, with one tab each titled by the tab itself.
     */
    protected fun initViewpager2(viewPager: ViewPager2?, tabLayout: TabLayout?, tabMode: Int) {
        if (viewPager == null || tabLayout == null) return
        // This is a copy, so the pager keeps its pages if fragments is later cleared, as a
        // subclass may do when its view is destroyed.
        val tabs = ArrayList(fragments)
        // FragmentStateAdapter(this) hosts the pages in this fragment's child FragmentManager,
        // which is what lets each tab call requireParentFragment().
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position]
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull skips any position outside the copied list.
                tabs.getOrNull(position)?.onTabSelected()
            }
        })
        tabLayout.tabMode = tabMode
        // The mediator titles tab i from tabs[i], so strip order and page order always match.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabs[position].getTabTitle() }.attach()
    }

    /**
     * Marks the tab at position as new: its title with the "new" badge. A null position marks none.
     */
    protected fun setTabCustomView(tabLayout: TabLayout?, position: Int?) {
        // Returns when position is null, tabLayout is null or there is no tab there (for example,
        // position 3 with three tabs). So tabLayout!! below is never null.
        val tab = position?.let { tabLayout?.getTabAt(it) } ?: return
        val view = LayoutInflater.from(tabLayout!!.context).inflate(R.layout.tab_custom_view, tabLayout, false)
        // A custom view replaces the tab's own text display, so the current title is copied into
        // it.
        view.findViewById<TextView>(R.id.tabTitle)?.text = tab.text
        tab.customView = view
    }

    /**
     * The data could not be loaded.
     */
    protected fun showNetworkError() {
        (activity as? MainActivity)?.showSnackBar(getString(R.string.detail_network_error), true)
    }
}
