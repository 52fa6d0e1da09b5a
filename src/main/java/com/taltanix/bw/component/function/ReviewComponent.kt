/*
 * Decides whether to ask for a review: from 7 days after install, until stopReview stores false
 * under REVIEW_KEY.
 */
package com.taltanix.bw.component.function

import com.mivenix.favourites.component.InstallDateComponent
import com.mivenix.favourites.wrapper.PreferenceWrapper

object ReviewComponent {


    private const val REVIEW_KEY = "REVIEW_KEY"
    private const val REVIEW_DELAY = 7

    const val REVIEW_START = 60L

    private const val REVIEW_ENABLED = true

    fun isAllowed(): Boolean {
        return true
    }

    fun showReview(): Boolean {
        // At 6 days this returns false without reading preferences; from 7 days the stored flag
        // decides.
        return if (!isAllowed() || InstallDateComponent.daysSinceInstallDate < REVIEW_DELAY) {
            false
        } else {
            PreferenceWrapper.isBooleanDefaultTrue(REVIEW_KEY)
        }
    }

    fun stopReview() {
        PreferenceWrapper.saveBoolean(REVIEW_KEY, false)
    }
}
