/*
 * Checks the scores and live lists against the shared scores server loaded from scores.json. Rows
 * are found by text: texts() collects every TextView under a view, and row() picks the first list
 * child holding a string. The activity is built lazily on first use, so a test can set config
 * before anything loads. Every load, tab switch and sport change is followed by waitFor. The
 * active sport is process-wide and is reset after each test.
 */
package com.taltanix.bw.ui.fragment

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.testing.TestWorkerBuilder
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.taltanix.bw.R
import com.taltanix.bw.app.TestApp
import com.taltanix.bw.component.function.odds.OddsFormatComponent
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.jetpack.ClearFavouritesWorker
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateChanged
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.detail.match.MatchDetailParentFragment
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailParentFragment
import com.taltanix.bw.ui.fragment.menu.MenuScoresFragment
import com.taltanix.bw.waitFor
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.odds.data.enums.OddsFormat
import com.mivenix.favourites.wrapper.FavouritesWrapper
import java.nio.file.Paths
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * h3000dp gives a screen tall enough for RecyclerView to lay out every row; otherwise it would
 * create children only for the rows on screen, and texts() and row() would miss the rest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ScoresAndLiveTest {

    /**
     * Runs before the activity exists, so the first fetch already gets the file's stages and
     * matches.
     */
    init {
        TestApp.scoresServer.load(Paths.get("stubs/data/scores.json"))
    }

    /**
     * Lazy, so the data from init is in place and config set at the start of a test applies before
     * the activity loads.
     */
    private val activity: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @After
    fun resetSport() {
        // The active sport outlives the test; resetting it keeps tennis or cricket from carrying
        // into the next test.
        SportHelper.setActiveSport(SportHelper.DEFAULT_SPORT)
    }

    /**
     * primaryNavigationFragment is the nav host's current destination; the !! fails while none is
     * set.
     */
    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun list(): RecyclerView = screen().requireView().requireViewById(R.id.recyclerView)

    /**
     * Depth-first in child order; views that are neither text nor groups add nothing.
     */
    private fun texts(view: View = list()): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * first throws NoSuchElementException when no row contains the text.
     */
    private fun row(team: String): View = (0 until list().childCount).map { list().getChildAt(it) }.first { team in texts(it) }

    @Test
    fun theScoresTabShowsTheDaysMatchesUnderTheirStagesAndAnotherPickedDay() {
        waitFor { "Arsenal" in texts() }
        assertTrue("England : Premier League" in texts())
        assertTrue("Spain : LaLiga" in texts())
        // Tennis and cricket matches of the same day belong to other sports.
        assertFalse("Lorenzo Vidal" in texts())

        // 86,400,000 ms is one day, so this picks yesterday at the current time of day.
        EventBus.getDefault().post(BusOnScoresDateChanged(javaClass, System.currentTimeMillis() - 86_400_000))
        // Waits until the list has refilled with other rows, not merely emptied.
        waitFor { "Arsenal" !in texts() && texts().isNotEmpty() }
        assertTrue("Spain : LaLiga" in texts())
        assertFalse("England : Premier League" in texts())
    }

    @Test
    fun theLiveTabShowsOnlyMatchesInProgressAndTheEmptyText() {
        activity.binding.compMenu.menuLiveLayout.performClick()
        waitFor { screen() is LiveFragment && "Arsenal" in texts() }
        assertFalse("Manchester City" in texts())
        // The live badge counts the live matches, three in the loaded data.
        assertEquals("3", activity.binding.compMenu.tvLiveSum.text.toString())

        // An empty payload and a manual refresh leave no live matches, which brings up the empty
        // text.
        TestApp.scoresServer.setData("""{"stages": [], "matches": []}""")
        (screen() as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val error = screen().requireView().requireViewById<TextView>(R.id.compError)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.there_are_no_live_matches_at_the_moment), error.text.toString())
    }

    @Test
    fun rowsShowOddsSetsAndCricketStatusAndToggleFavourites() {
        // The wrapper is touched first, then odds are enabled as a default and shown as fractions.
        RemoteConfigWrapper.showAds()
        AGConnectConfig.getInstance().applyDefault(mapOf("config_enable_odds" to 1L))
        OddsFormatComponent.setFormat(OddsFormat.FRACTION)
        waitFor { "Arsenal" in texts() }
        // Odds of a live match show while live odds are allowed, in the chosen format.
        val arsenal = row("Arsenal")
        // The winner of a finished match is bold.
        assertEquals(Typeface.BOLD, row("Manchester City").requireViewById<TextView>(R.id.homeTeamName).typeface.style)
        // The finished match's away name stays normal weight.
        assertEquals(Typeface.NORMAL, row("Manchester City").requireViewById<TextView>(R.id.awayTeamName).typeface.style)
        assertTrue("5/11" in texts(arsenal))
        // Set back so the odds format does not carry into other tests.
        OddsFormatComponent.setFormat(OddsFormat.DECIMAL)

        val star = arsenal.requireViewById<ImageView>(R.id.favouriteIcon)
        // Each star tap toggles the match id in the soccer favourites.
        star.performClick()
        assertTrue("m-1001" in FavouritesWrapper.getMatchFavouriteIds(Sport.SOCCER))
        star.performClick()
        assertFalse("m-1001" in FavouritesWrapper.getMatchFavouriteIds(Sport.SOCCER))

        // The row opens match detail and back returns to scores; the stage header row then opens
        // stage detail.
        arsenal.performClick()
        waitFor { screen() is MatchDetailParentFragment }
        activity.onBackPressed()
        waitFor { screen() is MenuScoresFragment }
        row("England : Premier League").performClick()
        waitFor { screen() is StageDetailParentFragment }
        activity.onBackPressed()
        waitFor { screen() is MenuScoresFragment && "Arsenal" in texts() }

        // Changing sport reloads the list with that sport's rows.
        activity.changeSport(Sport.TENNIS)
        waitFor { "Lorenzo Vidal" in texts() }
        val tennis = row("Lorenzo Vidal")
        assertEquals("6", tennis.requireViewById<View>(R.id.set1Home).requireViewById<TextView>(R.id.mainScoreTextView).text.toString())
        assertEquals("30", tennis.requireViewById<TextView>(R.id.homePoints).text.toString())
        // The home player serves.
        assertNotNull(tennis.requireViewById<ImageView>(R.id.imageHomeBall).drawable)
        // A drawable marks the serving side; the other ball image has none.
        assertNull(tennis.requireViewById<ImageView>(R.id.imageAwayBall).drawable)

        activity.changeSport(Sport.CRICKET)
        waitFor { "Mumbai Indians" in texts() }
        // createdFromResId names the drawable resource the background came from, which shows the
        // status colour.
        val status = row("Mumbai Indians").requireViewById<TextView>(R.id.matchStatus)
        // A second inning in play is red.
        assertEquals(com.taltanix.bw.root.R.drawable.background_status_red, shadowOf(status.background).createdFromResId)
    }

    @Test
    fun clearFavouritesWorkerDropsMatchesTheServerNoLongerKnows() {
        // One id the scores data contains and one it does not.
        FavouritesWrapper.setMatchFavourite(Sport.SOCCER, "m-1001", true)
        FavouritesWrapper.setMatchFavourite(Sport.SOCCER, "m-gone", true)
        // doWork returns after running, but the removal lands asynchronously, hence waitFor.
        TestWorkerBuilder.from(activity, ClearFavouritesWorker::class.java, Executors.newSingleThreadExecutor()).build().doWork()
        waitFor { FavouritesWrapper.getMatchFavouriteIds(Sport.SOCCER) == listOf("m-1001") }
    }
}
