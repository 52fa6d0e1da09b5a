/*
 * Holds onboarding texts: start, skip and next button labels and a list of screens, each with a
 * header, body and url. There are no public setters, so outside code can only read these values.
 */
package com.taltanix.bw.root.data.models.onboarding

import java.io.Serializable

class OnboardingScreens {
    private var starButton: String? = null
    private var skipButton: String? = null
    private var nextButton: String? = null
    /**
     * getScreens returns this same list, so callers can change its contents.
     */
    private val screens = ArrayList<Screen>()

    fun getStarButton(): String? {
        return starButton
    }

    fun getNextButton(): String? {
        return nextButton
    }

    fun getSkipButton(): String? {
        return skipButton
    }

    fun getScreens(): ArrayList<Screen> {
        return screens
    }

    /**
     * Screen is Serializable, but the enclosing class is not.
     */
    class Screen : Serializable {
        var header: String? = null
            private set
        var body: String? = null
            private set
        var url: String? = null
            private set
    }
}
