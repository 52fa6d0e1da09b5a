/*
 * Always reports the home/away setting as available, with no config check.
 */
package com.taltanix.bw.component.function

/**
 * The home/away order setting of the drawer.
 */
object HomeAwayComponent {

    fun isAvailable(): Boolean = true
}
