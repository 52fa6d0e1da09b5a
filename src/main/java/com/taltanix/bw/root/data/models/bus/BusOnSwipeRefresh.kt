package com.taltanix.bw.root.data.models.bus

/**
 * A detail tab was pulled to refresh; its parent screen reloads the data the tabs share.
 */
class BusOnSwipeRefresh(val clazz: Class<*>)
