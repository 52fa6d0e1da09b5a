/*
 * Shared Robolectric helpers for the match detail tests, used by MatchDetailCommentUsersTest as
 * well, and the MatchDetailTest cases built on them. A test first sets the scores server data and
 * the active sport, starts MainActivity through MainActivityRule, and then routes to the detail
 * with openMatchDetail, which waits until the parent has at least one tab fragment. Tab fragments
 * are then found by type in the parent's child fragment manager with tab(). Their lists are read
 * through the first adapter inside the RecyclerView's ConcatAdapter. waitUntil polls for up to 10
 * s, running the main looper between checks, and is used wherever a load or fragment change lands
 * later.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.taltanix.bw.R
import com.taltanix.bw.app.TestApp
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.adapter.recyclerview.CommentaryAdapter
import com.taltanix.bw.ui.adapter.recyclerview.CommentsAdapter
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Starts MainActivity for a test and ends it after, so its screens leave the event bus. */
class MainActivityRule : ExternalResource() {
    /**
     * Holds the controller from start() so after() ends that same activity; it stays null when
     * start() is never called, and after() then does nothing.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * setup() takes the activity through creation to a resumed, visible state before it is
     * returned.
     */
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    override fun after() {
        // Runs pause, stop and destroy in lifecycle order, as a real finish would.
        controller?.pause()?.stop()?.destroy()
    }
}

/** Idles the main looper until the condition holds, for at most 10 s. */
fun waitUntil(condition: () -> Boolean) {
    // The deadline is 10_000 ms of wall-clock time from the first call.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // check throws IllegalStateException("timed out"), which fails the test once the deadline
        // passes.
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        // Each round runs the looper's pending tasks, then sleeps 50 ms so work on other threads
        // can post its results.
        Thread.sleep(50)
    }
}

/** Opens the match detail of the server's match through the match rows' route; returns its tabs. */
fun openMatchDetail(activity: MainActivity, matchJson: String): MatchDetailParentFragment {
    // Gson fills ExtendedMatch from the JSON, so test keys must match that class's serialized
    // names.
    NavigationWrapper.showMatchDetail(Gson().fromJson(matchJson, ExtendedMatch::class.java))
    val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    // The safe cast gives null while another screen is primary; the wait ends only once the detail
    // has added at least one tab fragment.
    waitUntil { (navHost.childFragmentManager.primaryNavigationFragment as? MatchDetailParentFragment)?.childFragmentManager?.fragments?.isNotEmpty() == true }
    return navHost.childFragmentManager.primaryNavigationFragment as MatchDetailParentFragment
}

fun tabTitles(parent: MatchDetailParentFragment): List<String> {
    val tabs = parent.requireView().requireViewById<TabLayout>(R.id.compTabs)
    // Titles come back in tab order, so a title's index is its pager position.
    return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
}

/**
 * Returns the first child fragment of type T, or null while that tab has not been created yet.
 */
inline fun <reified T : Fragment> MatchDetailParentFragment.tab(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

@RunWith(RobolectricTestRunner::class)
class MatchDetailTest {

    @get:Rule
    val screen = MainActivityRule()

    // Three innings: the first lists balls from over 2 (1.1) and over 1 (0.2, 0.1) out of order,
    // and the third has no ball_by_ball at all.
    private val cricket = """{"id": "m-9001", "sport": "cricket", "format": "test", "status_txt": "Day 3",
        "teams": [{"id": "t-31", "name": "Mumbai", "short_name": "MUM"}, {"id": "t-32", "name": "Chennai", "short_name": "CHE"}],
        "innings": [
          {"batting_team_id": "t-31", "runs": 12, "wickets": 1, "ball_by_ball": [
            {"over": "1.1", "type": 1, "text": "Four to fine leg."}, {"over": "0.2", "type": 1, "text": "Bowled him!"},
            {"over": "0.1", "type": 1, "text": "Dot ball."}]},
          {"batting_team_id": "t-32", "runs": 3, "wickets": 0, "ball_by_ball": [{"over": "0.1", "type": 1, "text": "Three runs."}]},
          {"batting_team_id": "t-31", "runs": 0, "wickets": 0}]}"""

    @Test
    fun cricketCommentaryGroupsOversByInning() {
        TestApp.scoresServer.setData("""{"stages": [], "matches": [$cricket]}""")
        SportHelper.setActiveSport(Sport.CRICKET)
        val activity = screen.start()
        val parent = openMatchDetail(activity, cricket)
        waitUntil { parent.tab<MatchDetailChildCommentaryFragment>()?.view != null }
        val tab = parent.tab<MatchDetailChildCommentaryFragment>()!!
        // A cricket match gets a Commentary tab ahead of Comments.
        assertEquals(listOf("Commentary", "Comments"), tabTitles(parent))

        val view = tab.requireView()
        val buttons = listOf(R.id.inning1, R.id.inning2, R.id.inning3, R.id.inning4).map { view.requireViewById<TextView>(it) }
        // Labels pair the batting team's short name with its inning count: MUM's first inning
        // reads "MUM 1st" and its second, the third overall, "MUM 2nd".
        assertEquals(listOf("MUM 1st", "CHE 1st", "MUM 2nd"), buttons.take(3).map { it.text.toString() })
        // With only three innings the fourth button is hidden.
        assertEquals(View.GONE, buttons[3].visibility)
        assertTrue(buttons[0].isSelected)

        val recycler = view.requireViewById<RecyclerView>(R.id.recyclerView)
        val adapter = (recycler.adapter as ConcatAdapter).adapters[0] as CommentaryAdapter
        // Over 2 with its ball, then over 1 with two balls, each closed by an end row.
        assertEquals(listOf(1, 2, 3, 1, 2, 2, 3), adapter.items.map { it.viewType })
        assertEquals(listOf("Over 2", "Over 1"), adapter.items.mapNotNull { it.header?.title })
        // The first header's subtitle is the inning's runs and wickets: 12 and 1 give "12/1".
        assertEquals("12/1", adapter.items[0].header?.subtitle)
        // Row 4 is the first ball under over 1: "0.2" comes before "0.1", so balls also run newest
        // first within an over.
        assertEquals("Bowled him!", adapter.items[4].ballByBall?.text)

        buttons[1].performClick()
        // The click's effect is posted to the main looper, so it is idled once before reading.
        ShadowLooper.idleMainLooper()
        assertTrue(buttons[1].isSelected)
        assertFalse(buttons[0].isSelected)
        // The same adapter instance now holds only the second inning's single ball.
        assertEquals(listOf("Three runs."), adapter.items.mapNotNull { it.ballByBall?.text })

        // The third inning has no commentary: the message shows instead of the list.
        buttons[2].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.compError).visibility)
        // The adapter is emptied, so no rows from the earlier inning remain.
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun matchCommentsListTheFeed() {
        // has_comms and comms give the soccer match a feed tab; its two entries are listed minute
        // 61 first.
        val match = """{"id": "m-9002", "sport": "soccer", "has_comms": 1,
            "teams": [{"id": "t-1", "name": "Arsenal"}, {"id": "t-2", "name": "Chelsea"}],
            "comms": [{"min": "61", "text": "Goal! 2-1."}, {"min": "12", "text": "Goal! 1-0."}]}"""
        TestApp.scoresServer.setData("""{"stages": [], "matches": [$match]}""")
        SportHelper.setActiveSport(Sport.SOCCER)
        val activity = screen.start()
        val parent = openMatchDetail(activity, match)
        waitUntil { parent.tab<MatchDetailChildCommentsFragment>()?.view != null }
        assertEquals(2, tabTitles(parent).size)

        val recycler = parent.tab<MatchDetailChildCommentsFragment>()!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        val adapter = (recycler.adapter as ConcatAdapter).adapters[0] as CommentsAdapter
        // Items keep the order the match data gives them.
        assertEquals(listOf("Goal! 2-1.", "Goal! 1-0."), adapter.items.map { it.text })
        // measure(0, 0) passes unspecified specs, and the layout at 480x800 makes the RecyclerView
        // create child views; without it getChildAt(0) would be null.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 480, 800)
        // The row shows the minute with an apostrophe added: "61" becomes "61'".
        assertEquals("61'", recycler.getChildAt(0).requireViewById<TextView>(R.id.minute).text.toString())
    }
}
