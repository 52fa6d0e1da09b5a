package com.taltanix.bw.root.data.models.bus

/**
 * Notification that a day was picked for the scores list; day is in milliseconds.
 */
class BusOnScoresDateChanged(val clazz: Class<*>, val day: Long)
