/*
 * Draws the app's launcher screen to a PNG. It loads the scores and remote config data into the
 * shared local servers before anything starts. It then finds the launcher activity in the
 * manifest, brings it to a visible state and pumps the main looper so results from background
 * threads reach the views. Native graphics mode and the fixed qualifiers make the drawing real and
 * its size fixed.
 */
package com.taltanix.bw

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.taltanix.bw.app.TestApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Paths

/**
 * The README's start command: starts the manifest's launcher under Robolectric, with the
 * replacement servers serving the start data files of stubs/data, and writes what the screen
 * shows to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {

    @Test
    fun start() {
        TestApp.scoresServer.load(Paths.get("stubs/data/scores.json"))
        TestApp.remoteConfigServer.load(Paths.get("stubs/data/remote-config.json"))
        val context = RuntimeEnvironment.getApplication()
        // The launch intent comes from the package manager, so this follows whichever activity the
        // manifest marks as launcher; the !! fails the test if there is none.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().visible().get()
        // The lists load from the local servers on background threads.
        repeat(30) {
            // Thirty rounds of idle plus 100 ms sleep give the loads about three seconds. Idling
            // delivers posted results, and sleeping lets the worker threads progress.
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        val view = activity.window.decorView
        // The size comes from the qualifiers: 360x640 dp at xhdpi (density 2) gives a 720x1280
        // bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument has no effect; the target directory has to
        // exist for the stream to open.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
