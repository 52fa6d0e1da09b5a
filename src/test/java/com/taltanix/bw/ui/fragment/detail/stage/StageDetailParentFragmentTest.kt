/*
 * Covers the stage detail's header, favourite toggle and per-sport tabs, and holds the companion
 * helpers that the other stage and dialog tests import. Each test builds a MainActivity, routes
 * through NavigationWrapper.showStageDetail, and open() waits with waitFor until the detail shows
 * tabs. list() then moves the ViewPager2 to a position and waits until that page's RecyclerView
 * has items. settle() runs three short looper rounds for work that finishes at once, while waitFor
 * polls for up to 10 s for loads.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.taltanix.bw.R
import com.taltanix.bw.app.TestApp
import com.taltanix.bw.stubs.ScoresApiServer
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter
import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter
import com.taltanix.bw.ui.adapter.recyclerview.StageTopScorersAdapter
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The stage detail as a stage header row opens it, over the start data of the scores API
 * replacement.
 */
@RunWith(RobolectricTestRunner::class)
class StageDetailParentFragmentTest {

    @Before
    fun serveStartData() {
        // Resets the server to the start data before each test; the ice hockey test replaces it
        // with its own data.
        TestApp.scoresServer.load(Paths.get(ScoresApiServer.START_DATA))
    }

    @Test
    fun headerAndFavouriteToggle() {
        val stage = open("st-101", "Premier League", "England", "c-44")
        val view = stage.requireView()
        assertEquals("Premier League", view.requireViewById<TextView>(R.id.stageName).text.toString())
        assertEquals("England", view.requireViewById<TextView>(R.id.stageCountry).text.toString())
        // A tag under Glide's custom view target key shows an image request was set on the stage
        // image.
        assertNotNull(view.requireViewById<View>(R.id.stageImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))

        val icon = view.requireViewById<android.widget.ImageView>(R.id.iconFavourite)
        // createdFromResId tells which drawable resource the icon currently shows.
        assertEquals(R.drawable.ic_favourite_stage_unselected, shadowOf(icon.drawable).createdFromResId)
        icon.performClick()
        // Favourites are keyed by sport and stage id; each click flips both the stored state and
        // the icon.
        assertTrue(FavouritesWrapper.isStageFavourite(Sport.SOCCER, "st-101"))
        assertEquals(R.drawable.ic_favourite_stage_selected, shadowOf(icon.drawable).createdFromResId)
        icon.performClick()
        assertFalse(FavouritesWrapper.isStageFavourite(Sport.SOCCER, "st-101"))
        assertEquals(R.drawable.ic_favourite_stage_unselected, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun favouriteTogglesWhenTheStageFailsToLoad() {
        // Built directly rather than with open(), which waits for tabs that a failing stage never
        // shows.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        NavigationWrapper.showStageDetail("st-404", "Unknown", "Nowhere", "c-0")
        settle()
        val stage = current(activity) as StageDetailParentFragment
        val icon = stage.requireView().requireViewById<android.widget.ImageView>(R.id.iconFavourite)
        icon.performClick()
        assertTrue(FavouritesWrapper.isStageFavourite(Sport.SOCCER, "st-404"))
        // The tabs stay hidden, yet the favourite still works.
        assertEquals(View.GONE, stage.requireView().requireViewById<View>(R.id.compTabs).visibility)
    }

    @Test
    fun tabsFollowTheStageDataAndShowIt() {
        val stage = open("st-101", "Premier League", "England", "c-44")
        // A soccer stage gets all eight tabs in this order; the positions passed to list() below
        // follow it.
        assertEquals(
            listOf("Upcoming", "Results", "Videos", "News", "Standings", "Draw", "Top scorers", "Team stats"),
            tabTitles(stage)
        )

        // A date row goes before each day's matches.
        val upcoming = (list(stage, 0).adapter as ScoresRecyclerAdapter).items
        // Row 0 is a date row and comes before the matches.
        assertEquals(ScoresRecyclerAdapter.AdapterScoreItem.Type.VIEW_TYPE_DATE, upcoming[0].type)
        assertEquals(3, upcoming.count { it.match != null })
        // Position 1 is the first row after the results' date row.
        val result = list(stage, 1).findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(hasText(result, "Manchester City"))

        // Header, 8 teams, divider, then the legends of the two phases.
        val standings = list(stage, 4)
        // 1 + 8 + 1 + 2 = 12 rows.
        assertEquals(12, standings.adapter!!.itemCount)
        // Position 1 is the first team, just below the header.
        val arsenal = standings.findViewHolderForAdapterPosition(1) as SharedStandingsAdapter.TeamViewHolder
        assertEquals("Arsenal", arsenal.binding.tvName.text.toString())
        assertEquals(View.VISIBLE, arsenal.binding.colors.visibility)
        assertEquals(
            ContextCompat.getColor(stage.requireContext(), R.color.legend_color_green_light),
            (arsenal.binding.color1.background as ColorDrawable).color
        )
        // Position 10 is the first legend: header 0, teams 1 to 8, divider 9.
        assertEquals(SharedStandingsAdapter.ViewType.VIEW_TYPE_LEGEND.ordinal, standings.adapter!!.getItemViewType(10))

        // A header, then the scorers in the stage's order.
        val scorers = list(stage, 6)
        // One header plus three scorers give 4.
        assertEquals(4, scorers.adapter!!.itemCount)
        assertTrue(hasText(scorers.findViewHolderForAdapterPosition(1)!!.itemView, "Tom Ashby"))

        // A tennis stage has neither a table nor scorers nor team stats.
        val tennis = open("st-201", "Madrid Open", "ATP", "c-atp")
        // Tennis keeps only the four match and media tabs.
        assertEquals(listOf("Upcoming", "Results", "Videos", "News"), tabTitles(tennis))
    }

    @Test
    fun iceHockeyScorersFollowTheSwitch() {
        // One ice hockey stage with three scorers; the third has no points field.
        TestApp.scoresServer.setData(
            """{"stages": [{"st_id": "st-9", "st_name": "Liiga", "c_id": "c-358", "c_name": "Finland", "T": [
                {"participant_name": "Aho", "goals": 10, "assists": 2, "points": 12, "ranking": 1},
                {"participant_name": "Barkov", "goals": 4, "assists": 15, "points": 19, "ranking": 2},
                {"participant_name": "Laine", "goals": 7, "assists": 9, "ranking": 3}]}], "matches": []}"""
        )
        // SportHelper state outlives the test, so finally sets soccer back for the tests that
        // follow.
        com.taltanix.bw.helper.SportHelper.setActiveSport(Sport.ICE_HOCKEY)
        try {
            val stage = open("st-9", "Liiga", "Finland", "c-358")
            val scorers = list(stage, tabTitles(stage).indexOf("Top scorers"))
            // Sorted by goals: 10, 7, 4.
            assertEquals(listOf("Aho", "Laine", "Barkov"), scorerNames(scorers))

            // The switch is looked up inside the list, so it sits in one of its rows.
            scorers.requireViewById<View>(R.id.switchPoints).performClick()
            settle()
            // Laine's missing points count as goals plus assists: 16.
            assertEquals(listOf("Barkov", "Laine", "Aho"), scorerNames(scorers))
        } finally {
            com.taltanix.bw.helper.SportHelper.setActiveSport(Sport.SOCCER)
        }
    }

    /**
     * Positions 0 and 1 are not scorer rows, so reading starts at 2.
     */
    private fun scorerNames(list: RecyclerView): List<String> = (2 until list.adapter!!.itemCount).map {
        (list.findViewHolderForAdapterPosition(it) as StageTopScorersAdapter.ContentViewHolder).binding.playerName.text.toString()
    }

    companion object {

        /**
         * Every call builds a new activity, so the tennis stage opened in the same test gets its
         * own.
         */
        fun open(stageId: String, name: String, country: String, countryId: String): StageDetailParentFragment {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle()
            // The stage header rows pass the country's name before its id.
            NavigationWrapper.showStageDetail(stageId, name, country, countryId)
            var stage: StageDetailParentFragment? = null
            waitFor {
                stage = current(activity) as? StageDetailParentFragment
                stage?.view?.findViewById<TabLayout>(R.id.compTabs)?.tabCount ?: 0 > 0
            }
            return stage!!
        }

        /**
         * The nav host's last child fragment is the newest added, so it is a dialog whenever one
         * is open over the screen.
         */
        fun current(activity: MainActivity): Fragment? =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.fragments.lastOrNull()

        fun tabTitles(stage: StageDetailParentFragment): List<String> {
            val tabs = stage.requireView().requireViewById<TabLayout>(R.id.compTabs)
            return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        }

        /**
         * Moves to the tab and returns its list once the tab shows it.
         */
        fun list(stage: StageDetailParentFragment, position: Int): RecyclerView {
            // Without smooth scrolling the page switches at once.
            stage.requireView().requireViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
            var list: RecyclerView? = null
            waitFor {
                val tab = stage.childFragmentManager.findFragmentByTag("f$position")
                // A page's root may be the RecyclerView itself or hold one under either id.
                list = tab?.view?.let { it as? RecyclerView ?: it.findViewById(R.id.recyclerView) ?: it.findViewById(R.id.recycler_view) }
                (list?.adapter?.itemCount ?: 0) > 0
            }
            // Settling after items arrive lets rows be laid out, so
            // findViewHolderForAdapterPosition finds them.
            settle()
            return list!!
        }

        /**
         * Depth-first search for any TextView whose whole text equals the given string.
         */
        fun hasText(view: View, text: String): Boolean = when (view) {
            is TextView -> view.text.toString() == text
            is android.view.ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
            else -> false
        }

        /**
         * Three rounds of idling with 20 ms sleeps, for work that posts a few follow-up tasks.
         */
        fun settle() {
            repeat(3) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }

        /**
         * Same polling as waitUntil, but it fails through assertTrue with an AssertionError.
         */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                assertTrue("timed out", System.currentTimeMillis() < end)
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
        }
    }
}
