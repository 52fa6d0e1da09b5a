/*
 * Sends Firebase Analytics events and user properties. Each event gets a fresh bundle whose
 * "sport" parameter holds the sport's backend text. The analytics getter checks
 * LibraryWrapper.isFirebaseInitialised on each call, so calls made before Firebase starts are
 * dropped rather than queued.
 */
package com.mivenix.favourites.wrapper

import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mivenix.favourites.FavouritesLibrary
import com.mivenix.favourites.data.enums.Event
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.EmulatorUtils
import java.util.Locale

/**
 * Used to report to Firebase Analytics. Until the Firebase app is initialised, nothing is sent.
 */
object AnalyticsWrapper {

    /**
     * Analytics, or null while no Firebase app is initialised.
     */
    private val analytics: FirebaseAnalytics?
        get() = if (LibraryWrapper.isFirebaseInitialised) {
            // getInstance returns the same instance each time, so reading the getter on every call
            // creates no new clients.
            FirebaseAnalytics.getInstance(LibraryWrapper.context)
        } else {
            null
        }

    /**
     * Used to track an event without a value, under its name in lower case.
     * @param event The [Event].
     */
    fun trackEvent(event: Event) {
        analytics?.logEvent(
            event.name.lowercase(Locale.ROOT), getSportBundle(FavouritesLibrary.activeSport)
        )
    }

    /**
     * Used to track an event, e.g. "user_account" with the action "user_only_login_login".
     * @param name The event name.
     * @param action What happened.
     */
    fun trackEvent(name: String, action: String?) {
        // Uses the active sport, and a null action is stored in the bundle as null.
        analytics?.logEvent(name, getSportBundle(FavouritesLibrary.activeSport).apply {
            putString("action", action)
        })
    }

    /**
     * Used to track the opening of a stage detail.
     * @param sport The [Sport].
     * @param stageId The stage id.
     * @param stageName The stage name.
     * @param countryId The country id.
     * @param countryName The country name.
     */
    fun trackDetailStage(
        sport: Sport,
        stageId: String?,
        stageName: String?,
        countryId: String?,
        countryName: String?,
    ) {
        // Takes the sport as a parameter rather than the active one, so a stage of another sport
        // is reported under its own sport.
        analytics?.logEvent("detail_stage", getSportBundle(sport).apply {
            putString("stage_id", stageId)
            putString("stage_name", stageName)
            putString("country_id", countryId)
            putString("country_name", countryName)
        })
    }

    /**
     * Used to track the opening of a social media post.
     * @param sport The [Sport].
     * @param id The post id.
     * @param service The service, e.g. "youtube".
     * @param authorName The author name.
     */
    fun trackSocialUrlOpen(sport: Sport, id: String?, service: String?, authorName: String?) {
        analytics?.logEvent("social_url_open", getSportBundle(sport).apply {
            putString("id", id)
            putString("service", service)
            putString("author", authorName)
        })
    }

    /**
     * Used to set a user property.
     * @param name The property name.
     * @param value The value; null removes the property.
     */
    fun setUserProperty(name: String, value: String?) {
        analytics?.setUserProperty(name, value)
    }

    /**
     * Used to set the device's Android API level and emulator state as user properties.
     */
    fun trackDevice() {
        // For example, "34" on Android 14 and "false" on a real device. Both are sent as text
        // because user properties take strings.
        setUserProperty("device_api_level", Build.VERSION.SDK_INT.toString())
        setUserProperty("device_emulator", EmulatorUtils.isEmulator().toString())
    }

    /**
     * Used to get event parameters that hold the sport.
     * @param sport The [Sport].
     */
    private fun getSportBundle(sport: Sport): Bundle {
        // A new bundle on every call, so the parameters one event adds never reach the next.
        return Bundle().apply {
            putString("sport", sport.backendValue)
        }
    }

}
