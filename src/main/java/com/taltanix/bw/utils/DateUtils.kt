package com.taltanix.bw.utils

import java.util.Calendar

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
}
