/*
 * Shows live matches. A scores adapter and a footer are joined in one recycler, and LiveViewModel
 * is asked for live data on pull-to-refresh and on the base class's main interval. The screen
 * redraws whenever the view model's matches LiveData emits. setViewsOnDataChange switches between
 * the list and an empty-state message based on the latest list, and always stops the refresh
 * spinner. A bet slip event rebinds the current items.
 */
package com.taltanix.bw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewToolbarSelectorBinding
import com.taltanix.bw.io.viewmodel.LiveViewModel
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.ui.adapter.recyclerview.FooterSpanishAdapter
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Screen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import com.taltanix.bw.R

class LiveFragment : ExtendedCoreFragment<FragmentTypeRecyclerviewToolbarSelectorBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initViewModels; subscribeViewModels dereferences it with !!, so it depends on
     * that having run first.
     */
    private var viewModel: LiveViewModel? = null

    /**
     * Reassigned on each emission, so the list handed to the adapter constructor is only the
     * initial empty one; later content reaches the adapter through setItemsAndNotify.
     */
    private var items = arrayListOf<ScoresRecyclerAdapter.AdapterScoreItem>()
    private val adapter = ScoresRecyclerAdapter(ActiveFragmentEnum.LIVE, MatchesListType.MATCHES, items)
    private val footerSpanishAdapter = FooterSpanishAdapter()

    override fun getMainRefreshInterval(): Long {
        // The remote-config value is in seconds and is converted to milliseconds, for example 30
        // becomes 30000.
        return TimeUnit.SECONDS.toMillis(RemoteConfigWrapper.intervalShort)
    }

    override fun getScreen(): Screen {
        return Screen.MAIN_LIVE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeRecyclerviewToolbarSelectorBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun initViewModels() {
        super.initViewModels()

        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.LIVE)

        initToolbar(binding?.compToolbar, MenuStateEnum.LIVE)
        initSportSelector(binding?.compSport?.recyclerView)

        // ConcatAdapter puts the footer rows after all score rows in the same scrolling list.
        binding?.compSwipe?.recyclerView?.adapter = ConcatAdapter(adapter, footerSpanishAdapter)
        binding?.compSwipe?.recyclerView?.setHasFixedSize(true)
        binding?.compSwipe?.recyclerView?.setItemViewCacheSize(20)
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)

        // Places the live icon above the empty-state text; if getDrawable returns null, the text
        // simply has no top icon.
        binding?.compError?.error?.let {
            ContextCompat.getDrawable(
                it.context, R.drawable.ic_icon_menu_live
            ).also { drawable ->
                it.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            }
        }
        binding?.compError?.error?.text = getString(R.string.there_are_no_live_matches_at_the_moment)
        binding?.compError?.error?.setPadding(
            resources.getDimension(R.dimen.adapter_padding).toInt(),
            resources.getDimension(R.dimen.tab_height).toInt(),
            resources.getDimension(R.dimen.adapter_padding).toInt(),
            0
        )
        
        showAdsBanner(true)
    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding calls in setViewsOnDataChange run only while the view exists.
        viewModel!!.matches.observe(viewLifecycleOwner) { newItems: ArrayList<ScoresRecyclerAdapter.AdapterScoreItem> ->
            items = newItems
            setViewsOnDataChange()
        }
    }

    override fun onRefresh() {
        // Setting this here also shows the spinner when onRefresh is called from code; only
        // setViewsOnDataChange clears it, so the spinner stays until the view model emits.
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        viewModel?.callLiveEndpoint()
    }

    override fun setViewsOnDataChange() {
        // An empty list only swaps visibility and leaves the adapter's old rows in place, hidden
        // until the next non-empty list replaces them.
        if (items.isNotEmpty()) {
            binding?.compError?.error?.visibility = View.GONE
            binding?.compSwipe?.recyclerView?.visibility = View.VISIBLE

            adapter.setItemsAndNotify(items)
            footerSpanishAdapter.refresh()
        } else {
            binding?.compError?.error?.visibility = View.VISIBLE
            binding?.compSwipe?.recyclerView?.visibility = View.GONE
        }

        // Runs in both branches, so every emission ends a pull-to-refresh, whether or not matches
        // were found.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    /**
     * Delivered on the main thread because it touches the adapter. It resends the unchanged items,
     * so rows rebind after the bet slip changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnBetSlipChanged) {
        adapter.setItemsAndNotify(items)
    }

}
