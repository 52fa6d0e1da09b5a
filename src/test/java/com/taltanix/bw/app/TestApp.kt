/*
 * Test application that starts the four local servers before App.onCreate runs and resets the
 * androidx.startup and WorkManager singletons, so that each test's application runs its startup
 * initializers afresh.
 */
package com.taltanix.bw.app

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.taltanix.bw.stubs.AccountServer
import com.taltanix.bw.stubs.GraphQlServer
import com.taltanix.bw.stubs.RemoteConfigServer
import com.taltanix.bw.stubs.ScoresApiServer
import org.robolectric.Robolectric

/**
 * Robolectric picks this application for every test by its name. It starts the replacement
 * servers once, on 127.0.0.1, before anything reads their URLs, and runs the manifest's
 * androidx.startup provider before App.onCreate, as a device does (Robolectric starts no content
 * providers).
 */
class TestApp : App() {

    companion object {
        /**
         * Lazy, so each server starts on first access and the same running instance serves every
         * later access.
         */
        val remoteConfigServer: RemoteConfigServer by lazy { RemoteConfigServer().start() }

        /**
         * Starts with no stages and no matches; tests give it content through load or setData.
         */
        val scoresServer: ScoresApiServer by lazy { ScoresApiServer("""{"stages": [], "matches": []}""").start() }

        val accountServer: AccountServer by lazy { AccountServer().start() }

        val graphQlServer: GraphQlServer by lazy { GraphQlServer().start() }
    }

    override fun onCreate() {
        // Reading each property forces its lazy start here, so every server is listening before
        // super.onCreate reads its URL.
        remoteConfigServer
        scoresServer
        accountServer
        graphQlServer
        // Each test is a new process on a device: the startup components run again for this
        // application instead of keeping the previous test's.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Dropping the delegate lets the startup initializers set up WorkManager again for this
        // application.
        WorkManagerImpl.setDelegate(null)
        // Creating the provider runs its onCreate, which runs the manifest's initializers before
        // the app's own onCreate below.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.taltanix.bw.androidx-startup")
        super.onCreate()
    }
}
