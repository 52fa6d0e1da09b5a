/*
 * Converts backend time text to milliseconds and formats or truncates millisecond times for
 * display. It uses the device time zone and the 12 or 24 hour setting read through
 * LibraryWrapper's context.
 */
package com.mivenix.favourites.utils

import android.text.format.DateFormat
import com.mivenix.favourites.wrapper.LibraryWrapper
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Times are Unix time in milliseconds. The backend sends match start times as text holding Unix
 * time in seconds, e.g. "1714586400".
 */
object DateUtils {

    /**
     * Used to read a time the backend sends as text.
     * @param text The Unix time in seconds as text.
     * @return The time in milliseconds, or 0 for null and for text that is not a number.
     */
    fun parse(text: String?): Long {
        // For example, "1714586400" gives 1714586400000, while "12a" and null give 0. TimeUnit
        // saturates, so a number above Long.MAX_VALUE / 1000 gives Long.MAX_VALUE instead of
        // wrapping.
        return text?.toLongOrNull()?.let { TimeUnit.SECONDS.toMillis(it) } ?: 0L
    }

    /**
     * Used to read a time the backend sends as text.
     * @param text The Unix time in seconds as text.
     * @return The same value as [parse].
     */
    fun convertTextFormatToUnixTime(text: String?): Long {
        return parse(text)
    }

    /**
     * Used to get the time of day, e.g. "18:30", or "6:30 PM" when the device uses the 12-hour
     * clock.
     * @param time The time.
     * @return The time of day in the device time zone.
     */
    fun getTime(time: Long): String {
        // getTimeFormat reads the device's 12 or 24 hour setting on each call, so a change shows
        // without a restart.
        return DateFormat.getTimeFormat(LibraryWrapper.context).format(Date(time))
    }

    /**
     * Used to get the day of a time, to compare days.
     * @param time The time.
     * @return The start of that day in the device time zone.
     */
    fun toDay(time: Long): Long {
        return Calendar.getInstance().apply {
            // Zeroing the fields below keeps the date in the default time zone, so two times on
            // the same local day give the same value.
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

}
