/*
 * Sends exceptions and log lines to Crashlytics only while a Firebase app exists. LibraryWrapper
 * is checked on every call, so a call made before initialisation is dropped silently instead of
 * failing.
 */
package com.mivenix.favourites.wrapper

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Used to report to Firebase Crashlytics. Until the Firebase app is initialised, reports are
 * dropped.
 */
object CrashlyticsWrapper {

    /**
     * Crashlytics, or null while no Firebase app is initialised.
     */
    private val crashlytics: FirebaseCrashlytics?
        get() = if (LibraryWrapper.isFirebaseInitialised) {
            // The instance is fetched on each access and never cached, so reporting starts as soon
            // as an app is initialised.
            FirebaseCrashlytics.getInstance()
        } else {
            null
        }

    /**
     * Used to report a caught exception.
     * @param throwable The exception.
     */
    fun recordException(throwable: Throwable) {
        crashlytics?.recordException(throwable)
    }

    /**
     * Used to add a line to the log sent with the next report.
     * @param message The line.
     */
    fun log(message: String) {
        crashlytics?.log(message)
    }

}
