/*
 * The kinds of bet slip change that BusOnBetSlipChanged carries.
 */
package com.taltanix.bw.root.data.enums

/**
 * What happened to the bet slip.
 */
enum class BetSlipEnum {
    ADDED,
    REMOVED,
    FULL
}
