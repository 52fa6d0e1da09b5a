package com.taltanix.bw.root.data.models.bus

/**
 * Asks the main activity to show or hide the ads banner.
 */
class BusOnSetBanner(val clazz: Class<*>, val showBanner: Boolean)
