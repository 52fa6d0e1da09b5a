package com.taltanix.bw.root.data.models.bus

/**
 * Notification that a swipe event for a chat has occurred
 */
class BusOnUserChat(val clazz: Class<*>, val show: Boolean)
