/*
 * Keeps an attribution entry point whose init writes one debug log line. Nothing else is set up or
 * held.
 */
package com.taltanix.bw.wrapper

import android.util.Log

/**
 * Attribution (AppsFlyer). Its SDK is not in this build, and the project holds no AppsFlyer dev
 * key to start it with, so init() only notes that there is nothing to start.
 */
object AppsFlyerWrapper {

    private const val TAG = "#AppsFlyerWrapper#"

    /** Called once from App.asyncInit, off the main thread. */
    fun init() {
        Log.d(TAG, "init: no attribution SDK in this build")
    }
}
