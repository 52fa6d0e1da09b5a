package com.taltanix.bw.root.data.models.bus

/**
 * Notification that the ticker items changed.
 */
class BusOnTickerChanged(val clazz: Class<*>)
