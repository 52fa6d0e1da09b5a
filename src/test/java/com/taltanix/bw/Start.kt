package com.taltanix.bw

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import com.taltanix.bw.ui.activity.AgeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: starts the app under Robolectric and writes what the screen shows
 * to target/start.png. Until MainActivity is in the build it starts AgeActivity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class Start {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(AgeActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
