/*
 * Checks start-up features that depend on remote config, the stored user, the ticker, permissions
 * and the remote config worker, each on a main activity from start(). Config values go in as
 * AGConnect defaults through remoteConfig(), with no fetch; the drawer picks up changes when
 * BusOnFeatureChanged is posted. Two tests touch process-wide state and set it back. The
 * permission test overwrites the Play services flag in ApiGoogleUtils and restores it in finally.
 * The worker test runs against a second server and then sets RemoteConfigServer.URL_PROPERTY to
 * the shared server's URL again.
 */
package com.taltanix.bw.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.work.testing.TestWorkerBuilder
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.taltanix.bw.R
import com.taltanix.bw.app.TestApp
import com.taltanix.bw.jetpack.RemoteConfigWorker
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.root.data.models.bus.BusOnSetBanner
import com.taltanix.bw.stubs.RemoteConfigServer
import com.taltanix.bw.ui.adapter.expandable.TickerAdapter
import com.taltanix.bw.ui.fragment.overlay.MenuTickerOverlayFragment
import com.taltanix.bw.waitFor
import com.taltanix.bw.wrapper.TickerWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.ApiGoogleUtils
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartUpFeaturesTest {

    /**
     * Remote config as the backend would have served it; the wrapper is set up first, since its
     * first use clears the store.
     */
    private fun remoteConfig(vararg values: Pair<String, Any>) {
        // Called only for the wrapper's first use; its result is unused.
        RemoteConfigWrapper.showAds()
        // Each pair becomes a default value under its key.
        AGConnectConfig.getInstance().applyDefault(mapOf(*values))
    }

    /**
     * Returns the controller rather than the activity, so a test can drive further lifecycle steps
     * such as stop().
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun theDrawerShowsUserFeaturesSettingsInfoAndVersion() {
        val activity = start().get()
        val drawer = activity.binding.compDrawer
        // No refresh token is stored at start, so the drawer shows the signed-out block.
        assertEquals(View.VISIBLE, drawer.drawerComponentUser.userIsNotSet.visibility)
        // Token and alias are stored first, and the user-changed post then makes the drawer read
        // them and show the signed-in block.
        UserAccountWrapper.saveRefreshToken("refresh")
        PreferenceWrapper.saveString("USER_ALIAS", "Kestrel")
        EventBus.getDefault().post(BusEventOnUserChanged(javaClass, false))
        assertEquals(View.VISIBLE, drawer.drawerComponentUser.userIsSet.visibility)
        assertEquals("Kestrel", drawer.drawerComponentUser.userAliasText.text.toString())

        // Hidden while remote config holds no aviator URL.
        assertEquals(View.GONE, drawer.betwayAviatorLayout.visibility)
        remoteConfig("drawer_aviator_url" to "https://aviator.example/", "tv_channels" to true)
        // The drawer re-reads config values when this event arrives.
        EventBus.getDefault().post(BusOnFeatureChanged(javaClass))
        assertEquals(View.VISIBLE, drawer.betwayAviatorLayout.visibility)
        assertEquals(View.VISIBLE, drawer.betwayAviatorNew.visibility)
        // The tap starts an activity for the configured URL and clears the row's new mark.
        drawer.betwayAviatorLayout.performClick()
        assertEquals("https://aviator.example/", shadowOf(activity.application).nextStartedActivity.dataString)
        assertEquals(View.GONE, drawer.betwayAviatorNew.visibility)
        // TV channels is new until its row is first tapped.
        assertEquals(View.VISIBLE, drawer.tvChannelsNew.visibility)
        // The tap records the row as seen, and the next feature event hides its new mark.
        drawer.tvChannelsLayout.performClick()
        EventBus.getDefault().post(BusOnFeatureChanged(javaClass))
        assertEquals(View.GONE, drawer.tvChannelsNew.visibility)

        // Share starts a chooser that wraps an ACTION_SEND intent.
        drawer.shareLayout.performClick()
        val share = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        // The version text is the version string resource, a space, then the version name.
        assertEquals(activity.getString(R.string.version) + " 1.37.3", drawer.versionText.text.toString())
    }

    @Test
    fun theBannerShowsAfterTheDelayAndHides() {
        // Ads enabled with an ad URL, set before start so the banner reads them while the activity
        // starts.
        remoteConfig("config_enable_ads" to true, "config_ad_url" to "https://ads.example/banner")
        val controller = start()
        val banner = controller.get().binding.compBanner
        // Moving the looper clock by the configured ads delay runs the delayed banner load.
        ShadowLooper.idleMainLooper(RemoteConfigWrapper.getAdsDelay(), TimeUnit.MILLISECONDS)
        assertEquals("https://ads.example/banner", shadowOf(banner.bannerWebView).lastLoadedUrl)
        // Robolectric loads no page, so onPageFinished is called by hand; the banner shows once
        // its page has finished.
        shadowOf(banner.bannerWebView).webViewClient.onPageFinished(banner.bannerWebView, "https://ads.example/banner")
        assertEquals(View.VISIBLE, banner.bannerRootView.visibility)
        // The bus flag hides the banner at once, without a looper idle.
        EventBus.getDefault().post(BusOnSetBanner(javaClass, false))
        assertEquals(View.GONE, banner.bannerRootView.visibility)
        // Loaded once, the banner shows again at once.
        EventBus.getDefault().post(BusOnSetBanner(javaClass, true))
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, banner.bannerRootView.visibility)
        // Stopping the activity hides the banner as well.
        controller.stop()
        assertEquals(View.GONE, banner.bannerRootView.visibility)
    }

    @Test
    fun theTickerStripFillsAndItsShadowsFollowTheExpandedState() {
        val activity = start().get()
        TickerWrapper.setTickerItems(arrayListOf(TickerAdapter.TickerItem("Arsenal - Chelsea", "2 - 1"), TickerAdapter.TickerItem("Liverpool - Everton", "0 - 0")))
        val strip = activity.binding.compTicker.recyclerView
        ShadowLooper.idleMainLooper()
        // Collapsed, the strip shows one item of the two set, and the collapsed shadow is visible.
        assertEquals(1, strip.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.shadowTickerExpandedNo.visibility)
        // Tapping the row expands the strip to both items and swaps the shadows.
        strip.getChildAt(0).performClick()
        assertEquals(2, strip.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.shadowTickerExpandedYes.visibility)
        assertEquals(View.GONE, activity.binding.shadowTickerExpandedNo.visibility)
        // Clears the items, so later tests start with an empty ticker.
        TickerWrapper.setTickerItems(arrayListOf())
    }

    @Test
    fun startAsksForTheNotificationPermissionThenTheNextPromptInOrder() {
        // A stored favourite and Play services present are set before start, the state in which
        // start asks for the notification permission.
        FavouritesWrapper.setStageFavourite(Sport.SOCCER, "st-1", true)
        playServices(true)
        try {
            val activity = start().get()
            // Start requested a permission with code 10000, and the results below reply with that
            // same code.
            assertEquals(10000, shadowOf(activity).lastRequestedPermission.requestCode)
            // A denial shows the notification permission snackbar once the looper runs.
            activity.onRequestPermissionsResult(10000, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
            ShadowLooper.idleMainLooper()
            assertEquals(activity.getString(R.string.notification_permission), activity.binding.rootView.findViewById<TextView>(R.id.snackbar_text)!!.text.toString())
            // A grant for the same request turns on push messages in the Marketing Cloud SDK.
            activity.onRequestPermissionsResult(10000, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertTrue(MarketingCloudSdk.getInstance().pushMessageManager.isPushEnabled)

            // With the permission granted, the ticker feature is the next prompt.
            shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val next = start().get()
            waitFor { next.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.any { it is MenuTickerOverlayFragment } }
        } finally {
            // Restored even when an assertion fails, because the flag is static and outlives this
            // test.
            playServices(false)
        }
    }

    @Test
    fun aValueServedByTheBackendReplacesTheDefaultAfterTheWorkerRuns() {
        val activity = start().get()
        // Hidden while no poll URL is configured.
        assertEquals(View.GONE, activity.binding.compDrawer.weeklyPollLayout.visibility)
        // A second server that serves the poll URL; use closes it when the block ends.
        RemoteConfigServer().put("config_poll_url", "https://poll.example/").start().use {
            // doWork runs the worker directly on this thread, with the executor supplied for the
            // worker's background work.
            TestWorkerBuilder.from(activity, RemoteConfigWorker::class.java, Executors.newSingleThreadExecutor()).build().doWork()
            // The fetched value reaches the drawer asynchronously.
            waitFor { activity.binding.compDrawer.weeklyPollLayout.visibility == View.VISIBLE }
        }
        // Points the property back at the shared server for the tests that follow.
        System.setProperty(RemoteConfigServer.URL_PROPERTY, TestApp.remoteConfigServer.url())
        // The fetched value stays in the wrapper after its server has closed.
        assertEquals("https://poll.example/", RemoteConfigWrapper.weeklyPollUrl)
    }

    /**
     * Robolectric has no Play services; this sets the value ApiGoogleUtils read at its first use,
     * as on a device with or without them.
     */
    private fun playServices(available: Boolean) {
        // apiAvailable is a static field; Unsafe writes its memory directly through the static
        // base and offset, bypassing ordinary reflective access checks.
        val field = ApiGoogleUtils::class.java.getDeclaredField("apiAvailable")
        // theUnsafe is the private static holding the sun.misc.Unsafe instance, read by
        // reflection.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        unsafe.putBoolean(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), available)
    }
}
