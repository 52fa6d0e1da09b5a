/*
 * Shared base of the stage match tabs. Each subclass picks matches with isShown and fixes a list
 * type. This class reads the stage from the parent's StageDetailViewModel, groups the picked
 * matches by day and passes the rows to ScoresRecyclerAdapter. Pulling to refresh posts
 * BusOnSwipeRefresh for the parent to reload, and the spinner stops when the next stage arrives.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.databinding.FragmentDetailSharedMatchesBinding
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.utils.DateUtils
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * A stage detail tab listing some of the stage's matches, as the stage holds them.
 */
abstract class StageDetailChildMatchesFragment(private val listType: MatchesListType) :
    BaseChildFragment<FragmentDetailSharedMatchesBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * listType goes to the adapter and is fixed by each subclass's constructor call.
     */
    private val adapter = ScoresRecyclerAdapter(ActiveFragmentEnum.DETAIL_STAGE, listType, arrayListOf())
    private var items = arrayListOf<ScoresRecyclerAdapter.AdapterScoreItem>()

    override fun getScreen(): Screen? = null

    /**
     * Whether the tab lists this match.
     */
    protected abstract fun isShown(match: ExtendedMatch): Boolean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailSharedMatchesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.recyclerView?.adapter = adapter
        binding?.refresh?.setOnRefreshListener(this)
        binding?.compError?.error?.text = getString(R.string.stage_no_matches)
    }

    override fun subscribeViewModels() {
        // requireParentFragment() is the pager's host, so this observes the same
        // StageDetailViewModel the parent loads into.
        ViewModelProvider(requireParentFragment())[StageDetailViewModel::class.java].stageLiveData
            .observe(viewLifecycleOwner) { stage ->
                if (stage != null) {
                    // The rows show only the time of day: a date row goes before each day's matches.
                    val dateFormat = DateFormat.getLongDateFormat(requireContext())
                    // A new list is built for each stage, so rows from an earlier stage never
                    // remain.
                    items = arrayListOf()
                    // groupBy keeps days in order of first appearance. For example, two matches on
                    // one day and one on the next give a date row, two match rows, a date row and
                    // one match row: five rows.
                    stage.matches.orEmpty().filter { isShown(it) }
                        .groupBy { dateFormat.format(Date(DateUtils.parse(it.start))) }
                        .forEach { (date, matches) ->
                            items.add(ScoresRecyclerAdapter.AdapterScoreItem(date))
                            matches.mapTo(items) { ScoresRecyclerAdapter.AdapterScoreItem(it) }
                        }
                    setViewsOnDataChange()
                }
            }
    }

    override fun setViewsOnDataChange() {
        // An empty list, such as a stage with no shown matches, shows the no-matches text instead.
        binding?.compError?.error?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        adapter.setItemsAndNotify(items)
        // Ends the spinner started in onRefresh.
        binding?.refresh?.isRefreshing = false
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // javaClass tells the parent which tab asked.
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }
}
