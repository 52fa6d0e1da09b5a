package com.taltanix.bw.app

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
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
        val remoteConfigServer: RemoteConfigServer by lazy { RemoteConfigServer().start() }

        val scoresServer: ScoresApiServer by lazy { ScoresApiServer("""{"stages": [], "matches": []}""").start() }

        val graphQlServer: GraphQlServer by lazy { GraphQlServer().start() }

        init {
            // No replacement of the account server runs yet: its calls stay on this machine.
            System.setProperty("scores.account.url", "http://127.0.0.1:9/")
        }
    }

    override fun onCreate() {
        remoteConfigServer
        scoresServer
        // Each test is a new process on a device: the startup components run again for this
        // application instead of keeping the previous test's.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        graphQlServer
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.taltanix.bw.androidx-startup")
        super.onCreate()
    }
}
