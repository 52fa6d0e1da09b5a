/*
 * Decides whether to offer the feedback prompt from the number of distinct days of use and a
 * stored flag. loadState must run first to read both from preferences and count today if new;
 * saveState turns the prompt off persistently.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.utils.DateUtils
import com.mivenix.favourites.wrapper.PreferenceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FeedbackComponent {

    private const val FEEDBACK_COUNT_KEY = "FEEDBACK_COUNT"
    private const val FEEDBACK_DAY_KEY = "FEEDBACK_DAY"
    private const val FEEDBACK_AFTER_DAYS = 3
    private const val FEEDBACK_SHOW_KEY = "FEEDBACK_SHOW"

    /**
     * Counted days; lastDay is the start-of-day timestamp of the last counted day.
     */
    private var countDays = 0L
    private var lastDay = 0L

    /**
     * Null until loadState runs and treated like false.
     */
    private var showFeedbackDialog: Boolean? = null

    const val FEEDBACK_START = 60L

    fun isAllowed(): Boolean {
        return true
    }

    /**
     * With countDays 2 this is false; with 3 or more it follows the flag.
     */
    fun showFeedback(): Boolean {
        return if (!isAllowed() || countDays < FEEDBACK_AFTER_DAYS)
            false
        else if (showFeedbackDialog == null || !showFeedbackDialog!!)
            false
        else true
    }

    suspend fun loadState() {
        withContext(Dispatchers.IO) {
            countDays = PreferenceWrapper.getLong(FEEDBACK_COUNT_KEY)
            lastDay = PreferenceWrapper.getLong(FEEDBACK_DAY_KEY)
            showFeedbackDialog = PreferenceWrapper.isBooleanDefaultTrue(FEEDBACK_SHOW_KEY)
            // each new day of use is counted once
            if (lastDay != DateUtils.getBeginningOfDay(System.currentTimeMillis())) saveDay()
        }
    }

    /********************************************** Local *********************************************/
    internal fun saveDay() {
        // Both values are stored together so a second loadState on the same day finds lastDay
        // equal to today and counts nothing.
        countDays++
        lastDay = DateUtils.getBeginningOfDay(System.currentTimeMillis())
        PreferenceWrapper.saveLong(FEEDBACK_COUNT_KEY, countDays)
        PreferenceWrapper.saveLong(FEEDBACK_DAY_KEY, lastDay)
    }

    fun saveState() {
        // Saved as well as set, so the prompt stays off after later loadState calls.
        showFeedbackDialog = false
        PreferenceWrapper.saveBoolean(FEEDBACK_SHOW_KEY, false)
    }

}
