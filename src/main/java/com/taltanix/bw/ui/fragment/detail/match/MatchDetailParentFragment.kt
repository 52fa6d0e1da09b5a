/*
 * Reads the match id and team names from its arguments, then loads the match through
 * MatchDetailViewModel on each refresh round and on any tab's swipe refresh. Each result redraws
 * the header. The first loaded match decides the tabs, once per view; later results only redraw
 * the header and whatever the tabs read from the shared view model. A page-change callback posts
 * BusOnUserChat, and the chat signal is turned off again when the view is destroyed.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.FragmentDetailMatchBinding
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import org.greenrobot.eventbus.EventBus

/**
 * The match detail: a header with the teams, score and status, and the tabs the match's data
 * allows: ball by ball commentary (cricket innings with commentary), the match's written comments
 * (when it has any) and the users' comments (always). The tabs read the match from this screen's
 * MatchDetailViewModel; the chat button shows while the users' comments are.
 */
class MatchDetailParentFragment : BaseParentFragment<FragmentDetailMatchBinding>() {

    override fun getScreen(): Screen? = null

    companion object {
        private const val ARG_MATCH_ID = "match_id"
        private const val ARG_HOME_NAME = "home_name"
        private const val ARG_AWAY_NAME = "away_name"

        /**
         * The team names show until the match has loaded.
         */
        fun getBundle(matchId: String?, homeName: String?, awayName: String?) = Bundle().apply {
            putString(ARG_MATCH_ID, matchId)
            putString(ARG_HOME_NAME, homeName)
            putString(ARG_AWAY_NAME, awayName)
        }
    }

    private var matchId: String? = null
    private var homeName: String? = null
    private var awayName: String? = null

    private var data: Match? = null
    private var viewModel: MatchDetailViewModel? = null

    private val chatCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Decided by the tab's type at that position, so it stays right however many tabs come
            // before the users' comments.
            showChat(fragments.getOrNull(position) is MatchDetailChildCommentUsersFragment)
        }
    }

    override fun initArguments() {
        super.initArguments()
        // requireArguments throws if the fragment was created without arguments.
        matchId = requireArguments().getString(ARG_MATCH_ID)
        homeName = requireArguments().getString(ARG_HOME_NAME)
        awayName = requireArguments().getString(ARG_AWAY_NAME)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to this fragment; this is the instance the tabs read the match from.
        viewModel = ViewModelProvider(this)[MatchDetailViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailMatchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_MATCH)
        initToolbar(binding?.compToolbar, MenuStateEnum.DETAIL_MATCH)
        // Draws the header from the argument names before any match has loaded.
        setHeader()
        showAdsBanner(false)
    }

    override fun initFragments() {
        // Built once: later loads only refresh the tabs' data.
        val data = data ?: return
        // Returns before the first load and once tabs exist. A match that later gains commentary
        // or comments therefore adds no tab until the view is rebuilt.
        if (fragments.isNotEmpty()) return

        if (data.isCommentary()) {
            fragments.add(MatchDetailChildCommentaryFragment())
        }
        if (data.isComments) {
            fragments.add(MatchDetailChildCommentsFragment())
        }
        // Always added, so the pager is never empty once a match has loaded.
        fragments.add(MatchDetailChildCommentUsersFragment.getInstance(matchId))

        // At most three tabs are built here, so this is always MODE_FIXED.
        val tabMode = if (fragments.size < 5) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        initViewpager2(binding?.viewPager, binding?.compTabs?.tabLayout, tabMode)
        binding?.viewPager?.registerOnPageChangeCallback(chatCallback)
        binding?.compTabs?.tabLayout?.let { ViewUtils.visible(it) }
    }

    override fun subscribeViewModels() {
        // Every emission, null included, goes to setViewsOnDataChange. The observer lives only as
        // long as the view.
        viewModel!!.matchLiveData.observe(viewLifecycleOwner) {
            data = it
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        if (data != null) {
            setHeader()
            initFragments()
        } else {
            // A null result leaves the header and tabs as they are and only shows the error
            // snackbar.
            showNetworkError()
        }
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // viewModel is set in onViewCreated, which always comes before the first onResume, so !!
        // holds.
        viewModel!!.getMatchDetail(matchId)
    }

    override fun onSwipeRefresh(onSwipeRefresh: BusOnSwipeRefresh) {
        // A tab's pull loads the match at once, outside the interval chain, which keeps running.
        callEndpointInMainInterval()
    }

    private fun setHeader() {
        val data = data
        binding?.homeTeam?.text = data?.getSafeTeamName(0) ?: homeName
        binding?.awayTeam?.text = data?.getSafeTeamName(1) ?: awayName
        // Each side takes getSafeScore, else getCricketScore. For example, 2 and 1 with status FT
        // give "2 - 1" above "FT". A missing side drops the score line, and an empty status drops
        // its line.
        val scores = listOf(0, 1).map { data?.getSafeScore(it) ?: data?.getCricketScore(it) }
        binding?.status?.text = listOfNotNull(
            if (scores.all { it != null }) scores.joinToString(" - ") else null,
            data?.statusTxt?.ifEmpty { null }
        ).joinToString("\n")
    }

    private fun showChat(show: Boolean) {
        // javaClass lets the receiver tell which screen sent the event.
        EventBus.getDefault().post(BusOnUserChat(javaClass, show))
    }

    override fun onDestroyView() {
        // The callback is removed first, so the pager cannot call showChat during teardown.
        // Posting false then turns the chat signal off for this screen.
        binding?.viewPager?.unregisterOnPageChangeCallback(chatCallback)
        showChat(false)
        super.onDestroyView()
        // The tabs are built again for a new view.
        fragments.clear()
    }
}
