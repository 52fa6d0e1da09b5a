/*
 * Both helpers work from the device clock and the default Calendar. One truncates a time to its
 * local day; the other turns an age into a resource string for "hours ago" or "days ago".
 */
package com.taltanix.bw.utils

import com.taltanix.bw.R
import com.taltanix.bw.wrapper.AppWrapper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Dates of the app's own screens, in the device's time zone.
 */
object DateUtils {

    /**
     * Midnight of the given time's day, in milliseconds.
     */
    fun getBeginningOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * How long ago a time given as Unix seconds in text was: in hours within a day, else in days.
     * A missing or unreadable time gives null.
     */
    fun getHoursOrDaysAgo(seconds: String?): String? {
        val time = seconds?.toLongOrNull() ?: return null
        // toHours truncates and future times are clamped to 0. For example, 50 hours ago gives 50
        // / 24 = 2 days, and 59 minutes ago gives 0 hours.
        val hours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(time)).coerceAtLeast(0)
        return if (hours < 24) AppWrapper.context.getString(R.string.time_hours_ago, hours)
        else AppWrapper.context.getString(R.string.time_days_ago, hours / 24)
    }
}
