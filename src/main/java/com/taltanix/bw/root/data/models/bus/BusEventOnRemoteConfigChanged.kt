package com.taltanix.bw.root.data.models.bus

/**
 * Notification that newly fetched remote-config values are active; clazz is the wrapper that
 * activated them.
 */
class BusEventOnRemoteConfigChanged(val clazz: Class<*>)
