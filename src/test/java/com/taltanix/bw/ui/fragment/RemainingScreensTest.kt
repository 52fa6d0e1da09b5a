/*
 * Opens the notification settings, the ticker overlay, the bolao web page and the age dialog
 * through the main activity's nav host. shown() returns the last fragment the nav host's child
 * manager holds, which is the top screen or dialog. Every navigation is followed by waitFor on it,
 * because the switch completes on the main looper.
 */
package com.taltanix.bw.ui.fragment

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.taltanix.bw.R
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.dialog.AgeConfirmationDialog
import com.taltanix.bw.ui.fragment.menu.MenuBolaoFragment
import com.taltanix.bw.ui.fragment.overlay.MenuTickerOverlayFragment
import com.taltanix.bw.ui.fragment.settings.NotificationsFragment
import com.taltanix.bw.waitFor
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.TickerWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RemainingScreensTest {

    /**
     * Built per test instance, so each test starts from a fresh, resumed activity.
     */
    private val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Null while the nav host holds no fragment; the !! fails if the nav host itself is missing.
     */
    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.lastOrNull()

    @Test
    fun notificationSwitchesShowAndStoreWhatTheTickerAndFavouritesRead() {
        // One favourite stage, so there is an enabled id to count.
        FavouritesWrapper.setStageFavourite(Sport.SOCCER, "st-1", true)
        activity.binding.compDrawer.notificationLayout.performClick()
        waitFor { shown() is NotificationsFragment }
        val view = shown()!!.requireView()
        val notifications = view.requireViewById<SwitchCompat>(R.id.switchNotification)
        val ticker = view.requireViewById<SwitchCompat>(R.id.switchTicker)
        // App start turned both on.
        assertTrue(notifications.isChecked && ticker.isChecked)
        assertTrue(TickerWrapper.isEnabled())
        assertEquals(1, FavouritesWrapper.getFavouriteEnabledIds().size)

        // Setting isChecked fires each switch's change listener without a click. The ticker turns
        // off and no favourite stays enabled.
        ticker.isChecked = false
        notifications.isChecked = false
        assertFalse(TickerWrapper.isEnabled())
        assertTrue(FavouritesWrapper.getFavouriteEnabledIds().isEmpty())
    }

    @Test
    fun theTickerOverlayIsStoredAsShownAndItsButtonClosesIt() {
        // The overlay has not been shown yet at start.
        assertTrue(TickerWrapper.shouldShowDialog())
        NavigationWrapper.showFeatureTicker()
        waitFor { shown() is MenuTickerOverlayFragment }
        // Opening the overlay records it as shown.
        assertFalse(TickerWrapper.shouldShowDialog())
        (shown() as DialogFragment).requireDialog().requireViewById<android.view.View>(R.id.button).performClick()
        waitFor { shown() !is MenuTickerOverlayFragment }
    }

    @Test
    fun theBolaoPageLoadsWithJavaScriptAndOpensTheEsportsLinkOutside() {
        // Navigates by destination id instead of through the menu.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.menuBolaoFragment)
        waitFor { shown() is MenuBolaoFragment }
        val webView = shown()!!.requireView().requireViewById<WebView>(R.id.webView)
        assertEquals("https://bookmaker.example/bolao-das-lendas/", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)

        val esports = "https://bookmaker.example/pt/sports/cat/esports"
        // The exact esports link is handled by the client: it returns true and starts an
        // ACTION_VIEW activity for that link.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, esports))
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(esports, started.dataString)
        // With a trailing slash the link is not matched, so the WebView keeps it.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "$esports/"))
    }

    @Test
    fun theAgeDialogsYesRoutesAndCloses() {
        // Navigating to the dialog's destination id shows it as the top fragment.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.ageConfirmationDialog)
        waitFor { shown() is AgeConfirmationDialog }
        (shown() as DialogFragment).requireDialog().requireViewById<android.view.View>(R.id.buttonYes).performClick()
        // The Yes click's routing runs on the looper; waitFor then waits for the dialog to be
        // gone.
        ShadowLooper.idleMainLooper()
        waitFor { shown() !is AgeConfirmationDialog }
    }
}
