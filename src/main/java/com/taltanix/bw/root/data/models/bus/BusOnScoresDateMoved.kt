package com.taltanix.bw.root.data.models.bus

/**
 * Notification that the scores list moved to another day; day is in milliseconds.
 */
class BusOnScoresDateMoved(val clazz: Class<*>, val day: Long?)
