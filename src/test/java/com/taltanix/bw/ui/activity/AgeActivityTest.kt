/*
 * Drives the age question screen through its view binding. A No tap reveals the after-No notice
 * and keeps the activity open. A later Yes tap finishes it with RESULT_OK.
 */
package com.taltanix.bw.ui.activity

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgeActivityTest {

    @Test
    fun noShowsTheNoticeAndYesClosesWithTheAnswer() {
        // setup() takes the activity through create, start and resume, so the buttons respond to
        // performClick.
        val activity = Robolectric.buildActivity(AgeActivity::class.java).setup().get()
        assertEquals("¿Eres mayor de edad?", activity.binding.header2.text.toString())
        assertEquals(View.GONE, activity.binding.afterNo.visibility)
        activity.binding.buttonNo.performClick()
        // No leaves the activity running, so the same screen can still take the Yes answer.
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.binding.afterNo.visibility)
        activity.binding.buttonYes.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
