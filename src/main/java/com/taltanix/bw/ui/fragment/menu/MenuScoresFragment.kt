/*
 * Loads the picked day's matches on demand. callEndpointInMainInterval formats day and asks
 * MenuScoresViewModel for that one day; it runs on pull-to-refresh, on a date change and whenever
 * ExtendedCoreFragment calls it. The view model's itemsScoresMatches then replaces items, and
 * setViewsOnDataChange shows either the list or the empty message.
 */
package com.taltanix.bw.ui.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentTypeRecyclerviewToolbarSelectorBinding
import com.taltanix.bw.io.viewmodel.MenuScoresViewModel
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateChanged
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Screen
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The scores tab: the matches of the day picked in the calendar, today at first, grouped under
 * their stages.
 */
class MenuScoresFragment : ExtendedCoreFragment<FragmentTypeRecyclerviewToolbarSelectorBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private var viewModel: MenuScoresViewModel? = null

    /**
     * Replaced as a whole by each delivery; the adapter gets the new list through
     * setItemsAndNotify.
     */
    private var items = arrayListOf<ScoresRecyclerAdapter.AdapterScoreItem>()
    private val adapter = ScoresRecyclerAdapter(ActiveFragmentEnum.SCORES, MatchesListType.MATCHES, items)

    /**
     * Any time within the picked day, in milliseconds. It starts as now, so the first load asks
     * for today.
     */
    private var day = System.currentTimeMillis()

    override fun getScreen(): Screen = Screen.MAIN_SCORES

    /**
     * intervalShort is taken as seconds; for example, 30 gives 30000 ms.
     */
    override fun getMainRefreshInterval(): Long = TimeUnit.SECONDS.toMillis(RemoteConfigWrapper.intervalShort)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTypeRecyclerviewToolbarSelectorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViewModels() {
        viewModel = ViewModelProvider(this)[MenuScoresViewModel::class.java]
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.SCORES)
        initToolbar(binding?.compToolbar, MenuStateEnum.SCORES)
        initSportSelector(binding?.compSport?.recyclerView)
        binding?.compSwipe?.recyclerView?.adapter = adapter
        binding?.compSwipe?.refresh?.setOnRefreshListener(this)
        binding?.compError?.error?.text = getString(R.string.there_are_no_matches)
        showAdsBanner(true)
    }

    override fun subscribeViewModels() {
        // The !! needs initViewModels to have run before this.
        viewModel!!.itemsScoresMatches.observe(viewLifecycleOwner) { newItems ->
            items = newItems
            setViewsOnDataChange()
        }
    }

    override fun onRefresh() {
        binding?.compSwipe?.refresh?.isRefreshing = true
        callEndpointInMainInterval()
    }

    /**
     * Asks for the matches of the picked day, from and to being that date.
     */
    override fun callEndpointInMainInterval() {
        // SimpleDateFormat uses the device's time zone, so day becomes the local calendar date;
        // Locale.US keeps the digits ASCII.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day)
        // Passing the same date as from and to gives a one-day range.
        viewModel?.callScoresEndpoint(date, date)
    }

    override fun setViewsOnDataChange() {
        // Exactly one of the empty message and the list is visible.
        binding?.compError?.error?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding?.compSwipe?.recyclerView?.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        adapter.setItemsAndNotify(items)
        // Stops a refresh started in onRefresh; a timed load just sets it to false again.
        binding?.compSwipe?.refresh?.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnScoresDateChanged) {
        day = event.day
        // Loads the new day at once.
        callEndpointInMainInterval()
    }
}
