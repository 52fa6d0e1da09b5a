/*
 * Decides whether onboarding should be shown and supplies its button labels from screens parsed
 * out of a remote-config JSON string, cached in a shared field. Only isOnboardingAvailable fills
 * that cache, so it must run first; until then the label getters return null and isLastScreen
 * returns false. Completion is kept as a persisted boolean flag that setOnboardingFinished turns
 * on.
 */
package com.taltanix.bw.component.function

import com.google.gson.Gson
import com.taltanix.bw.root.data.models.onboarding.OnboardingScreens
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.component.InstallDateComponent
import com.mivenix.favourites.wrapper.PreferenceWrapper

object OnBoardingComponent {
    private const val IS_ONBOARDING_FINISHED = "IS_ONBOARDING_FINISHED"
    var onboardingScreens: OnboardingScreens? = null

    fun isOnboardingAvailable(): Boolean {
        // Onboarding is offered only while the finished flag is unset and at most seven days have
        // passed since install; on day 8, for example, this returns false without parsing
        // anything.
        if (!isOnboardingFinished() && InstallDateComponent.daysSinceInstallDate <= 7) {
            if (onboardingScreens == null) {
                onboardingScreens = getOnboardingConfig()
            }
            // A parsed config whose screen list is null or empty still counts as unavailable.
            return onboardingScreens != null && onboardingScreens?.getScreens()?.isNotEmpty() == true
        }
        return false
    }

    private fun getOnboardingConfig(): OnboardingScreens {
        return try {
            Gson().fromJson(
                RemoteConfigWrapper.getOnboardingConfig(),
                OnboardingScreens::class.java
            )
        } catch (ex: Exception) {
            // A failed parse yields a default OnboardingScreens, which then stays cached, so later
            // calls do not parse again.
            OnboardingScreens()
        }
    }

    fun getSkipButton(): String? {
        return if (onboardingScreens != null) onboardingScreens?.getSkipButton() else null
    }

    fun getNextButton(): String? {
        return if (onboardingScreens != null) onboardingScreens?.getNextButton() else null
    }

    fun getStartButton(): String? {
        return if (onboardingScreens != null) onboardingScreens?.getStarButton() else null
    }

    fun isLastScreen(index: Int): Boolean {
        // With three screens the last index is 2, so only index 2 returns true.
        if (onboardingScreens?.getScreens() != null && index == onboardingScreens?.getScreens()!!.lastIndex) {
            return true
        }
        return false
    }

    fun setOnboardingFinished() {
        PreferenceWrapper.setBoolean(IS_ONBOARDING_FINISHED, true)
    }

    private fun isOnboardingFinished(): Boolean {
        return PreferenceWrapper.isBooleanDefaultFalse(IS_ONBOARDING_FINISHED)
    }

}
