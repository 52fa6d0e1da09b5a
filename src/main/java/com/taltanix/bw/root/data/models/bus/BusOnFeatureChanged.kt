package com.taltanix.bw.root.data.models.bus

/**
 * Notification that the features offered in the drawer changed.
 */
class BusOnFeatureChanged(val clazz: Class<*>)
