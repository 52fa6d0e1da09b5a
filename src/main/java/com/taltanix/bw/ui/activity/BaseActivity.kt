/*
 * Ties a started flag, EventBus registration and a Handler loop on the main looper to onStart and
 * onStop, so subclasses only override callBackend and start the loop. Intents that arrive later
 * are stored and passed on to NavigationWrapper.
 */
package com.taltanix.bw.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the app's activities: EventBus registration while started, the backend refresh
 * interval and the handling of the intents that open the activity.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * True between onStart and onStop.
     */
    var isStarted = false
        private set

    private val refreshHandler = Handler(Looper.getMainLooper())

    /**
     * Reschedules itself after each run and reads intervalShort again each time, so a changed
     * remote value applies from the next round.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            callBackend()
            refreshHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(RemoteConfigWrapper.intervalShort))
        }
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        // EventBus refuses a subscriber without @Subscribe methods, so only those register.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) } && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        isStarted = false
        // onStart does not restart the refresh, so a subclass that wants it again after coming
        // back to the foreground must call startShortRefreshInterval again.
        refreshHandler.removeCallbacks(refreshRunnable)
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Called on every refresh of the interval; subclasses load their data here.
     */
    open fun callBackend() {
    }

    /**
     * Calls the backend every short interval of remote config while the activity is started. A
     * second call restarts the interval.
     */
    fun startShortRefreshInterval() {
        refreshHandler.removeCallbacks(refreshRunnable)
        // The first callBackend runs only after one full interval, not at once; e.g. an
        // intervalShort of 30 waits 30000 ms.
        refreshHandler.postDelayed(refreshRunnable, TimeUnit.SECONDS.toMillis(RemoteConfigWrapper.intervalShort))
    }

    /**
     * Deep links, such as those of notifications, open their screen in the navigation graph.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newest intent rather than the one that first
        // created the activity.
        setIntent(intent)
        NavigationWrapper.handleDeepLink(intent)
    }
}
