/*
 * Builds the team stats tab of a stage from the stage held by the parent fragment's
 * StageDetailViewModel. The observer stores the stage's estats and calls setViewsOnDataChange,
 * which creates one TeamStatsAdapter per stat that passes the active group's filter and stacks
 * them in a ConcatAdapter. A group picked in the dialog arrives as a BusOnTeamStatsGroupChanged
 * event, which drops the adapters so that the next call rebuilds them. Pulling to refresh posts a
 * bus event and leaves the indicator on until setViewsOnDataChange runs with data.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltanix.bw.R
import com.taltanix.bw.data.models.stats.StageTeamStats
import com.taltanix.bw.databinding.FragmentCustomDetailTeamStatsBinding
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.root.data.enums.TeamStatsEnum
import com.taltanix.bw.root.data.enums.TeamStatsGroupEnum
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.root.data.models.bus.BusOnTeamStatsGroupChanged
import com.taltanix.bw.ui.adapter.recyclerview.TeamStatsAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

import java.util.ArrayList

import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows one stats block per stage stat, filtered by the group picked in the dialog.
 */
class StageDetailChildStatsTeamFragment : BaseChildFragment<FragmentCustomDetailTeamStatsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds one adapter per shown stat, in data order. Null means the list must be built again
     * from data on the next setViewsOnDataChange.
     */
    private var adapters: ArrayList<TeamStatsAdapter>? = null
    private var concatAdapter: ConcatAdapter? = null
    /**
     * The stage's estats as last delivered by the observer; null until then, or when the stage has
     * none.
     */
    private var data: ArrayList<StageTeamStats>? = null
    override fun getScreen() = Screen.DETAIL_STAGE_TEAM_STATS
    private var stageId: String? = null
    /**
     * Taken from the parent fragment's store, so it is the parent's instance and not one owned by
     * this tab.
     */
    private var stageParentViewModel: StageDetailViewModel? = null
    /**
     * Stays ALL_STATS until a group change event for this stage arrives.
     */
    private var activeGroup: TeamStatsGroupEnum = TeamStatsGroupEnum.ALL_STATS
    /**
     * Maps the active group to its predicate in TeamStatsGroupEnum. For example, with SHOTS a stat
     * is kept only when isShots(stat) is true.
     */
    private fun isStatsInSelectedGroup(stat: TeamStatsEnum) = when (activeGroup) {
        // ALL_STATS is the only group that does not look at the stat itself.
        TeamStatsGroupEnum.ALL_STATS -> TeamStatsGroupEnum.isAllStats()
        TeamStatsGroupEnum.TOP_STATS -> TeamStatsGroupEnum.isTopStats(stat)
        TeamStatsGroupEnum.SHOTS -> TeamStatsGroupEnum.isShots(stat)
        TeamStatsGroupEnum.PENALTIES -> TeamStatsGroupEnum.isPenalties(stat)
        TeamStatsGroupEnum.DISCIPLINE -> TeamStatsGroupEnum.isDiscipline(stat)
        TeamStatsGroupEnum.OTHER_STATS -> TeamStatsGroupEnum.isOtherStats(stat)
    }

    /**
     * EventBus delivers this on the main thread, where the binding and adapters may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(busOnTeamStatsGroupChanged: BusOnTeamStatsGroupChanged?) {
        // Group changes for other stages are ignored, because each stage has its own tab instance.
        if (stageId == busOnTeamStatsGroupChanged?.stageId) {
            activeGroup = busOnTeamStatsGroupChanged!!.group
            // Clearing the adapters forces setViewsOnDataChange to rebuild them with the new group
            // filter.
            adapters = null
            setViewsOnDataChange()
        }
    }

    override fun getTabTitle(): String = AppWrapper.getString(R.string.statistic_team_stats)

    override fun initArguments() {
        super.initArguments()
        // The key must match the one written in getInstance.
        stageId = requireArguments().getString("ARG_STAGE")
    }

    override fun initViewModels() {
        super.initViewModels()
        stageParentViewModel = ViewModelProvider(requireParentFragment())
            .get(StageDetailViewModel::class.java)
    }

    override fun initViews() {
        binding?.refresh?.setOnRefreshListener(this)
        binding?.selector?.setOnClickListener {
            NavigationWrapper.navigate(
                R.id.stageTeamStatsDialog, Bundle().apply {
                    // The dialog reads the stage id under its own key, "stage_id", not
                    // "ARG_STAGE".
                    putString("stage_id", stageId)
                },
                null
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDetailTeamStatsBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    /**
     * The indicator is switched on here and switched off only at the end of setViewsOnDataChange,
     * once a stage with stats has been delivered again.
     */
    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        EventBus.getDefault().post(BusOnSwipeRefresh(StageDetailChildStatsTeamFragment::class.java))
    }

    /**
     * Both the group-change handler and the observer call this, so it is serialised.
     */
    @Synchronized
    override fun setViewsOnDataChange() {
        // With data still null, nothing is built, and neither the label nor the refresh indicator
        // changes.
        this.data?.let { data ->
            if (this.adapters == null) {
                this.adapters = ArrayList()
                // Example: with SHOTS active and four stats of which two are shots, two adapters
                // are made, in the order the stats came.
                data.forEach { stageStat ->
                    if (stageStat.name != null) {
                        // Named stats are filtered here. A stat without a name gets no adapter and
                        // is only logged with the sport and stage id, and the loop goes on to the
                        // next stat.
                        if (isStatsInSelectedGroup(stageStat.name!!)) {
                            val adapter = TeamStatsAdapter()
                            // runBlocking blocks the calling thread until setData finishes.
                            runBlocking {
                                // setData gets the stat's name as well as the stat itself; each
                                // adapter is given exactly one stat.
                                adapter.setData(stageStat.name, stageStat)
                            }
                            this.adapters?.add(adapter)
                        }
                    } else {
//                        Err is here so do some LOG for it
                        CrashlyticsWrapper.log("$activeSport ${Type.STAGE} $stageId StageTeamStats.name==null!")
                    }
                }
                // The stat blocks are stacked in the order of the data, one adapter each.
                this.concatAdapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, this.adapters!!)
                // The new ConcatAdapter replaces the previous adapter on the RecyclerView.
                binding?.recyclerView?.adapter = this.concatAdapter
            }

            // The group label is updated on every call, even when the adapters are reused.
            when (activeGroup) {
                TeamStatsGroupEnum.ALL_STATS -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_all_stats)
                TeamStatsGroupEnum.TOP_STATS -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_top_stats)
                TeamStatsGroupEnum.SHOTS -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_shots)
                TeamStatsGroupEnum.PENALTIES -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_penalties)
                TeamStatsGroupEnum.DISCIPLINE -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_discipline)
                TeamStatsGroupEnum.OTHER_STATS -> binding?.activeGroup?.text =
                    requireContext().getString(R.string.statistic_group_other_stast)
            }
            // Ends the pull-to-refresh started in onRefresh; it is reached on every call that has
            // data.
            binding?.refresh?.isRefreshing = false
        }
    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. When a new
        // view subscribes, delivery starts again with the latest stage.
        stageParentViewModel?.stageLiveData?.observe(viewLifecycleOwner, Observer { stage ->
            this.data = stage?.estats
            setViewsOnDataChange()
        })
    }

    companion object {
        fun getInstance(stageId: String?): StageDetailChildStatsTeamFragment {
            val stageDetailChildStatsFragment =
                StageDetailChildStatsTeamFragment()
            val bundle = Bundle()
            // The key must match the one read in initArguments.
            bundle.putString("ARG_STAGE", stageId)
            stageDetailChildStatsFragment.arguments = bundle
            return stageDetailChildStatsFragment
        }
    }
}
