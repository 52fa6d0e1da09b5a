package com.taltanix.bw.ui.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgeActivityTest {

    @Test
    fun showsTheQuestionAndEitherAnswerCloses() {
        for (answer in listOf("No", "Sí")) {
            val activity = Robolectric.buildActivity(AgeActivity::class.java).setup().get()
            assertEquals("¿Eres mayor de edad?", activity.binding.header2.text.toString())
            assertEquals("No", activity.binding.buttonNo.text.toString())
            assertEquals("Sí", activity.binding.buttonYes.text.toString())
            val button = if (answer == "No") activity.binding.buttonNo else activity.binding.buttonYes
            button.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
