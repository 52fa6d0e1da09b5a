package com.taltanix.bw.root.data.models.bus

/**
 * Notification that the signed-in user or their profile changed. openDrawer asks the main activity to open the drawer.
 */
class BusEventOnUserChanged(val clazz: Class<*>, val openDrawer: Boolean, val upload: Boolean = false)
