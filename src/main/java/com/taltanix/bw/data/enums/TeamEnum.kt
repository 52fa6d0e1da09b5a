package com.taltanix.bw.data.enums

/**
 * Team types
 */
enum class TeamEnum {
    /**
     * BOTH is for values that apply to home and away together.
     */
    HOME, AWAY, BOTH
}
