/*
 * Decides whether to show picture onboarding and supplies its button texts. isOnboardingAvailable
 * parses the screens from a remote-config JSON string on first need and caches them; the button
 * getters and isLastScreen read that cache, giving null or false while it is empty.
 * setOnboardingFinished persists a flag that disables onboarding afterwards.
 */
package com.taltanix.bw.component.function

import com.google.gson.Gson
import com.taltanix.bw.root.data.models.onboarding.OnboardingScreens
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.component.InstallDateComponent
import com.mivenix.favourites.wrapper.PreferenceWrapper

object OnBoardingPicturesComponent {

    var onboardingScreens: OnboardingScreens? = null

    fun isOnboardingAvailable(): Boolean {
        // Both checks run before any parsing; day 7 since install still passes, day 8 does not.
        return if (isOnboardingFinished() || InstallDateComponent.daysSinceInstallDate > 7) {
            false
        } else {
            if (onboardingScreens == null) onboardingScreens = getOnboardingConfig()
            // Available only when the parsed config has at least one screen.
            onboardingScreens?.getScreens().isNullOrEmpty().not()
        }
    }

    private fun getOnboardingConfig(): OnboardingScreens {
        // Any parse exception yields an empty OnboardingScreens, which is cached, so the JSON is
        // not parsed again.
        return try {
            Gson().fromJson(
                RemoteConfigWrapper.getOnboardingConfig(),
                OnboardingScreens::class.java
            )
        } catch (e: Exception) {
            OnboardingScreens()
        }
    }

    fun getSkipButton(): String? {
        return onboardingScreens?.getSkipButton()

    }

    fun getNextButton(): String? {
        return onboardingScreens?.getNextButton()

    }

    fun getStartButton(): String? {
        return onboardingScreens?.getStarButton()
    }

    fun isLastScreen(currentScreenPosition: Int): Boolean {
        // With 3 screens only position 2 is last; with no cached screens lastIndex is null and the
        // result is false.
        return if (onboardingScreens?.getScreens()?.lastIndex == currentScreenPosition) true
        else false
    }

    fun setOnboardingFinished() {
        PreferenceWrapper.saveBoolean(IS_ONBOARDING_FINISHED, true)
    }

    private fun isOnboardingFinished(): Boolean {
        return PreferenceWrapper.isBooleanDefaultFalse(IS_ONBOARDING_FINISHED)
    }

    private const val IS_ONBOARDING_FINISHED = "IS_ONBOARDING_FINISHED"
}
