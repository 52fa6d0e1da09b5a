package com.taltanix.bw.ui.activity

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.applandeo.materialcalendarview.EventDay
import com.taltanix.bw.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuActionEnum
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.helper.ToolbarHelper
import com.taltanix.bw.io.viewmodel.CompMenuViewModel
import com.taltanix.bw.root.data.enums.BetSlipEnum
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateMoved
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.waitFor
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.LibraryWrapper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

class DaySubscriber {
    val days = arrayListOf<Long>()

    @Subscribe
    fun on(event: BusOnScoresDateChanged) {
        days.add(event.day)
    }
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val menu = activity.binding.compMenu

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    /**
     * The drawer slides on draw frames, which Robolectric does not run by itself.
     */
    private fun settleDrawer() {
        repeat(20) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            activity.binding.drawerLayout.computeScroll()
        }
    }

    @Test
    fun startsThroughAppWithTheBottomBarItemsTheirChecksAllow() {
        ShadowLooper.idleMainLooper()
        assertTrue(App.instance.isMainActivityActive)
        assertNotNull(LibraryWrapper.context)
        assertEquals(ActiveFragmentEnum.SCORES, NavigationWrapper.getActiveFragmentEnum())
        assertEquals(View.VISIBLE, menu.menuScoresLayout.visibility)
        assertEquals(View.VISIBLE, menu.menuLiveLayout.visibility)
        // Search is never in the menu; bet slip, quizzes and apuestas need remote config or Spain.
        for (gone in listOf(menu.menuSearchLayout, menu.menuBetSlipLayout, menu.menuQuizzesLayout, menu.menuApuestasLayout)) {
            assertEquals(View.GONE, gone.visibility)
        }
    }

    @Test
    fun aTabTapOpensItsScreenAndRecoloursTheTabs() {
        menu.menuLiveLayout.performClick()
        waitFor { NavigationWrapper.getActiveFragmentEnum() == ActiveFragmentEnum.LIVE }
        assertEquals(color(R.color.colorMenuActive), menu.menuLiveText.currentTextColor)
        assertEquals(color(R.color.colorMenuInactive), menu.menuScoresText.currentTextColor)
        menu.menuScoresLayout.performClick()
        waitFor { NavigationWrapper.getActiveFragmentEnum() == ActiveFragmentEnum.SCORES }
        assertEquals(color(R.color.colorMenuActive), menu.menuScoresText.currentTextColor)
    }

    @Test
    fun toolbarActionsAndTheBackKeyCloseDrawerThenCalendarThenFinish() {
        val menuViewModel = ViewModelProvider(activity)[CompMenuViewModel::class.java]
        menuViewModel.menuActionData.value = MenuActionEnum.CALENDAR
        menuViewModel.menuActionData.value = MenuActionEnum.DRAWER
        settleDrawer()
        assertTrue(ToolbarHelper.isDrawerOpen(activity.binding))
        assertEquals(View.VISIBLE, activity.binding.calendarLayout.visibility)

        activity.onBackPressed()
        settleDrawer()
        assertFalse(ToolbarHelper.isDrawerOpen(activity.binding))
        assertEquals(View.VISIBLE, activity.binding.calendarLayout.visibility)
        activity.onBackPressed()
        assertEquals(View.GONE, activity.binding.calendarLayout.visibility)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // Search closes the calendar before leaving.
        menuViewModel.menuActionData.value = MenuActionEnum.CALENDAR
        menuViewModel.menuActionData.value = MenuActionEnum.SEARCH
        assertEquals(View.GONE, activity.binding.calendarLayout.visibility)
    }

    @Test
    fun pickingADayPostsItAndClosesTheCalendarAndAMovedDaySetsIt() {
        val subscriber = DaySubscriber()
        EventBus.getDefault().register(subscriber)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -40) }
        activity.binding.calendarLayout.visibility = View.VISIBLE
        val properties = activity.binding.calendarView.javaClass.getDeclaredField("calendarProperties").apply { isAccessible = true }
            .get(activity.binding.calendarView) as com.applandeo.materialcalendarview.utils.CalendarProperties
        properties.onDayClickListener!!.onDayClick(EventDay(day))
        EventBus.getDefault().unregister(subscriber)
        assertEquals(listOf(day.timeInMillis), subscriber.days)
        assertEquals(View.GONE, activity.binding.calendarLayout.visibility)

        EventBus.getDefault().post(BusOnScoresDateMoved(javaClass, day.timeInMillis))
        assertEquals(day.get(Calendar.MONTH), activity.binding.calendarView.currentPageDate.get(Calendar.MONTH))
    }

    @Test
    fun badgesFollowFavouritesAndTheBetSlip() {
        assertEquals(View.GONE, menu.tvFavouritesSum.visibility)
        FavouritesWrapper.setStageFavourite(SportHelper.getActiveSport(), "st-1", true)
        assertEquals(View.VISIBLE, menu.tvFavouritesSum.visibility)
        assertEquals("1", menu.tvFavouritesSum.text.toString())
        FavouritesWrapper.setStageFavourite(SportHelper.getActiveSport(), "st-1", false)
        assertEquals(View.GONE, menu.tvFavouritesSum.visibility)

        EventBus.getDefault().post(BusOnBetSlipChanged(javaClass, BetSlipEnum.FULL))
        ShadowLooper.idleMainLooper()
        val snackbarText = activity.binding.rootView.findViewById<TextView>(R.id.snackbar_text)
        assertEquals(activity.getString(R.string.bet_slip_full), snackbarText!!.text.toString())
    }

    @Test
    fun theChatButtonFollowsTheBusAndOpensLoginWithoutAnAccount() {
        EventBus.getDefault().post(BusOnUserChat(javaClass, true))
        assertEquals(View.VISIBLE, activity.binding.chatButton.visibility)
        EventBus.getDefault().post(BusOnUserChat(javaClass, false))
        assertEquals(View.GONE, activity.binding.chatButton.visibility)

        activity.binding.chatButton.performClick()
        ShadowLooper.idleMainLooper()
        val navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.userLoginSignUpDialog, navController.currentDestination!!.id)
    }
}
