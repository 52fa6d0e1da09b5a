package com.taltanix.bw.root.data.models.bus

/**
 * Notification that a swipe event for a chat has occurred
 */
class BusOnSwipeChat(val clazz: Class<*>, val show: Boolean)
