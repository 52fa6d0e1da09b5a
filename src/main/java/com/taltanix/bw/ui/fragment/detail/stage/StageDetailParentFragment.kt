/*
 * Shows the detail screen for one stage: a header with its image, name and country, a favourite
 * toggle in the toolbar, and a pager of child tabs. getBundle builds the arguments that
 * initArguments reads back. After that, the view model's stage LiveData drives the screen: each
 * emission stores the Stage, refreshes the header, builds the tabs once and sends one analytics
 * event. Which tabs appear depends on flags of the loaded Stage and on sport-level checks, and the
 * order they are added fixes the tab order. Destroying the view empties the tab list, so a new
 * view builds the tabs again.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.R
import com.taltanix.bw.component.function.MediaComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.FragmentDetailStageBinding
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.helper.WorldCupHelper
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.taltanix.bw.utils.ImageUtils
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import androidx.lifecycle.ViewModelProvider

class StageDetailParentFragment : BaseParentFragment<FragmentDetailStageBinding>() {

    override fun getScreen(): Screen = Screen.DETAIL_STAGE

    companion object {
        /**
         * The keys written here must match the ones initArguments reads, or the fragment gets null
         * ids and names.
         */
        fun getBundle(
            stageId: String,
            stageName: String,
            countryId: String,
            countryName: String
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("stage_id", stageId)
            // The stage name is stored under "league_name", and initArguments reads it back from
            // that same key.
            bundle.putString("league_name", stageName)
            bundle.putString("COUNTRY_ID", countryId)
            bundle.putString("COUNTRY_NAME", countryName)
            return bundle
        }
    }

    //region fields
    private var stageId: String? = ""
    private var stageName: String? = ""
    private var countryId: String? = ""
    private var countryName: String? = ""

    /**
     * Stays null until the view model first emits. While it is null, no tabs are built and the
     * header background gets null.
     */
    private var data: Stage? = null
    /**
     * Set once the first non-null Stage has been tracked. Nothing resets it, so a fragment
     * instance sends at most one detail event.
     */
    private var isTracked: Boolean = false
    /**
     * Index of the player stats tab in fragments, passed to setTabCustomView. It stays null if
     * that tab is never added.
     */
    private var playerStatsPosition: Int? = null

    //endregion

    //region view models
    private var viewModel: StageDetailViewModel? = null
    //endregion

    //region override
    override fun initArguments() {
        super.initArguments()
        // getString returns null when a key is absent, which is why these fields are nullable.
        stageId = requireArguments().getString("stage_id")
        stageName = requireArguments().getString("league_name")
        countryId = requireArguments().getString("COUNTRY_ID")
        countryName = requireArguments().getString("COUNTRY_NAME")
        LogUtils.log("StageDetail", activeSport.name, "stageId", stageId)
    }

    override fun initViewModels() {
        super.initViewModels()
        viewModel = ViewModelProvider(this)[StageDetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailStageBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_STAGE)
        initToolbar(binding?.compToolbar, MenuStateEnum.DETAIL_MATCH)

        // This runs before any data arrives, so the header shows only the argument values at this
        // point.
        setFavourite()
        setHeader()

        showAdsBanner(false)
    }

    override fun initFragments() {

        // Emissions after the first, such as refresh results, find fragments non-empty, so the
        // tabs are not built twice. Tabs appear in the order they are added below.
        if (data != null && fragments.isEmpty()) {

            //Match list
            fragments.add(StageDetailChildUpcomingFragment())
            fragments.add(StageDetailChildResultFragment())

            //Videos
            if (MediaComponent.isMediaEnabled()) {
                // Both names must be present before the video and media tabs are added. The later
                // !! rely on this check.
                if (data?.countryName != null && data?.stageName != null) {
                    fragments.add(
                        StageDetailChildVideosFragment.getInstance(
                            data!!.countryName!!,
                            data!!.stageName!!
                        )
                    )
                    fragments.add(
                        StageDetailChildMediaFragment.getInstance(
                            data!!.countryName!!,
                            data!!.stageName!!
                        )
                    )
                }
            }

            //Standings
            if (SportHelper.isDetailStandingsAvailable() && data!!.hasStandings()) {
                fragments.add(StageDetailChildStandingsFragment.getInstance(stageId))
            }

            //Draw
            if (data!!.hasDraw()) {
                fragments.add(StageDetailChildDrawFragment.getInstance(stageId))
            }

            //Top scorers
            if (SportHelper.isDetailTopScorersAvailable() && data!!.hasTopScorers()) {
                fragments.add(StageDetailChildTopScorerFragment.getInstance(stageId))
            }

            //Player stats
            if (data!!.hasPlayerStats()) {
                // fragments.size is read before the add, so it equals the new tab's index. For
                // example, with Upcoming, Result and Standings already added, the size is 3 and
                // player stats sits at index 3.
                playerStatsPosition = fragments.size
                fragments.add(StageDetailChildStatsPlayerFragment.getInstance(stageId))
            }

            //Team stats
            if (data!!.hasTeamStats()) {
                fragments.add(StageDetailChildStatsTeamFragment.getInstance(stageId))
            }

            initViewPager()
        }
    }

    private fun initViewPager() {
        // Fixed tabs for few pages, scrollable otherwise
        val tabMode = if (fragments.size < 5) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        initViewpager2(binding?.viewPager, binding?.compTabs?.tabLayout, tabMode)
        setTabCustomView(binding?.compTabs?.tabLayout, playerStatsPosition)

        binding?.compTabs?.tabLayout?.let { ViewUtils.visible(it) }
    }

    override fun subscribeViewModels() {
        // Each emission replaces data, updates the views, then calls trackDetail. The isTracked
        // flag limits tracking to the first usable Stage.
        viewModel!!.stageLiveData.observe(viewLifecycleOwner) {
            data = it
            setViewsOnDataChange()
            trackDetail()
        }
    }

    override fun setViewsOnDataChange() {
        if (data != null) {
            setHeader()
            initFragments()
        } else {
            // A null emission is treated as a failed load.
            showNetworkError()
        }
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // The request is keyed by the argument stageId, not by the loaded data. onSwipeRefresh
        // reuses this method.
        viewModel!!.getLeague(stageId)
    }

    override fun onSwipeRefresh(onSwipeRefresh: BusOnSwipeRefresh) {
        callEndpointInMainInterval()
    }
    //endregion

    //region favourites
    private fun isStageFavourite() = FavouritesWrapper.isStageFavourite(activeSport, stageId)

    private fun setFavourite() {
        // Returns early when the view or toolbar is gone, so no icon is set.
        val icon = binding?.compToolbar?.iconFavourite ?: return
        ImageViewUtils.setCustomImageDrawable(
            icon, if (isStageFavourite()) R.drawable.ic_favourite_stage_selected
            else R.drawable.ic_favourite_stage_unselected
        )
    }

    private fun switchFavourite() {
        // The new state is the negation of the stored one, and setFavourite then redraws the icon
        // from storage.
        FavouritesWrapper.setStageFavourite(activeSport, stageId, !isStageFavourite())
        setFavourite()
    }

    override fun onFavouriteClick() {
        super.onFavouriteClick()
        switchFavourite()
    }
    //endregion

    //region header
    private fun setHeader() {
        ImageUtils.setStageImageCircle(binding?.stageImage, countryId)
        binding?.stageName?.text = stageName
        binding?.stageCountry?.text = countryName

        // On the call from initViews, data is still null. The background is applied again when
        // setViewsOnDataChange calls this after data arrives.
        WorldCupHelper.setDetailBackground(binding?.background, data)
    }
    //endregion

    //region analytics
    private fun trackDetail() {
        // isTracked is set only when data is non-null, so null emissions do not use up the single
        // event.
        if (isTracked) return
        if (data != null) {
            isTracked = true
            AnalyticsWrapper.trackDetailStage(
                activeSport, data?.stageId, data?.stageName, data?.countryId, data?.countryName
            )
        }
    }
    //endregion

    //region override
    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the list lets the isEmpty check in initFragments pass again when the view is
        // recreated.
        fragments.clear()
    }
    //endregion
}
