package com.mivenix.odds.data.enums

/**
 * The screen an odds link is opened from. Its lower-case name is sent with the link.
 */
enum class OddsScreen {
    /**
     * A list of matches (scores or live).
     */
    LIST
}
