/*
 * Application subclass that keeps itself in a static instance and runs startup work. onCreate sets
 * instance, initialises the favourites library on the main thread, then starts the rest in a
 * background coroutine that reads instance, so instance must be set first.
 */
package com.taltanix.bw.app

import android.app.Application
import com.google.firebase.FirebaseApp
import com.taltanix.bw.component.function.FeatureMatchVideo
import com.taltanix.bw.component.function.FeedbackComponent
import com.taltanix.bw.data.constants.Config
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.root.data.constant.RootConfig
import com.taltanix.bw.utils.SettingsUtils
import com.taltanix.bw.wrapper.AppsFlyerWrapper
import com.taltanix.bw.wrapper.HuaweiAnalyticsWrapper
import com.mivenix.favourites.FavouritesLibrary
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class App : Application() {

    var isMainActivityActive = false

    var isPermissionForNotificationChecked = false

    companion object {
        /**
         * Set in onCreate; being lateinit, reading it earlier throws.
         */
        lateinit var instance: App
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        syncInit()
        asyncInit()
    }

    private fun syncInit() {
        FavouritesLibrary.init(
            SportHelper.DEFAULT_SPORT,
            Config.BUILD_CONFIG,
            RootConfig.LANGUAGES
        )
    }

    fun asyncInit() {
        // onCreate does not wait for this coroutine, so until FeedbackComponent.loadState has run,
        // showFeedback returns false.
        GlobalScope.launch(Dispatchers.Default) {
            FirebaseApp.initializeApp(instance)
            AnalyticsWrapper.trackDevice()
            SettingsUtils.setDefaultNotificationSettings()
            FeatureMatchVideo.loadState()
            FeedbackComponent.loadState()
            AppsFlyerWrapper.init()
            HuaweiAnalyticsWrapper.init(instance)
        }
    }
}
