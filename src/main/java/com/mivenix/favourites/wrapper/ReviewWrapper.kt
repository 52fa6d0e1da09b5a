/*
 * Requests a review token from Google Play and, once it arrives, launches the review flow over the
 * given activity.
 */
package com.mivenix.favourites.wrapper

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Used for the in-app review of Google Play.
 */
object ReviewWrapper {

    /**
     * Used to show the review prompt. Google Play decides whether it really shows, and the app
     * is not told either way.
     * @param activity The activity the prompt shows over.
     */
    fun requestReviewFlow(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        // The listener runs after the request completes and holds a reference to the activity
        // until then.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            // A failed request, e.g. without Google Play, just shows nothing.
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(activity, task.result)
            }
        }
    }

}
