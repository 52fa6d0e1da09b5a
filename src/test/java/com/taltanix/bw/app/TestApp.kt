package com.taltanix.bw.app

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/**
 * Robolectric starts no content providers, so this runs the manifest's androidx.startup provider
 * before App.onCreate, as a device does. Robolectric picks it for every test by its name.
 */
class TestApp : App() {

    override fun onCreate() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.taltanix.bw.androidx-startup")
        super.onCreate()
    }
}
