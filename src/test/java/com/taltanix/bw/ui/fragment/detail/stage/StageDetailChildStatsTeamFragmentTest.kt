/*
 * Checks that picking a group in the team stats selector dialog swaps the stats tab's list, using
 * the companion helpers of StageDetailParentFragmentTest: open and list reach the tab's
 * RecyclerView, current finds the top fragment of the nav host, and settle runs the looper.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.view.View
import android.widget.TextView
import com.taltanix.bw.R
import com.taltanix.bw.app.TestApp
import com.taltanix.bw.stubs.ScoresApiServer
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailParentFragmentTest.Companion.current
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailParentFragmentTest.Companion.list
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailParentFragmentTest.Companion.open
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailParentFragmentTest.Companion.settle
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailParentFragmentTest.Companion.tabTitles
import com.taltanix.bw.ui.fragment.dialog.StageTeamStatsDialogFragment
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StageDetailChildStatsTeamFragmentTest {

    @Test
    fun showsTheChosenGroupsStats() {
        // Serves the scores server's start data file for this stage.
        TestApp.scoresServer.load(Paths.get(ScoresApiServer.START_DATA))
        val stage = open("st-101", "Premier League", "England", "c-44")
        val index = tabTitles(stage).indexOf("Team stats")
        val stats = list(stage, index)
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which here is the
        // position.
        val tab = stage.childFragmentManager.findFragmentByTag("f$index")!!.requireView()
        // All stats: possession (3 teams), clean sheets (2) and shots on target (2), each under its name.
        assertEquals(10, stats.adapter!!.itemCount)
        assertEquals("All stats", tab.requireViewById<TextView>(R.id.activeGroup).text.toString())

        tab.requireViewById<View>(R.id.selector).performClick()
        settle()
        val activity = stage.requireActivity() as MainActivity
        val dialog = current(activity) as StageTeamStatsDialogFragment
        val groups = dialog.binding!!.recyclerView
        // Exact 480 px width with unbounded height, then a layout at the measured height, so every
        // group row gets a view holder and position 2 can be clicked.
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        groups.layout(0, 0, 480, groups.measuredHeight)
        groups.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle()

        // Picking a group closes the dialog, so it is no longer the top fragment.
        assertFalse(current(activity) is StageTeamStatsDialogFragment)
        assertEquals("Shots", tab.requireViewById<TextView>(R.id.activeGroup).text.toString())
        // Three rows fit one name row plus the two shots on target teams counted above.
        assertEquals(3, stats.adapter!!.itemCount)
    }
}
