/*
 * Bus event that carries the class of a feature that has finished.
 */
package com.taltanix.bw.root.data.models.bus

class BusOnFeatureFinished(val clazz: Class<*>)
