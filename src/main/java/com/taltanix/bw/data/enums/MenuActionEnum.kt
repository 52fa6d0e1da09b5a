/*
 * Lists the toolbar actions as plain constants without ids.
 */
package com.taltanix.bw.data.enums

/**
 * A toolbar action that the main activity carries out.
 */
enum class MenuActionEnum {
    DRAWER,
    SEARCH,
    CALENDAR,
    BACK
}
