/*
 * Maps the odds switch held in remote config to two states, and fromId turns the raw number into
 * one of them.
 */
package com.mivenix.odds.data.enums

/**
 * What the remote config allows for odds. The id is the number the remote config holds.
 */
enum class OddsRemoteConfig(val id: Long) {
    /**
     * No odds are shown and no odds link is opened.
     */
    DISABLED(0),

    /**
     * Odds are shown and a tap on a value opens its link.
     */
    ENABLED(1);

    companion object {

        /**
         * Used to get the config for a remote config value.
         * @param id The remote config value.
         * @return The matching [OddsRemoteConfig], or [DISABLED] for a value this version does not
         * know, so an unknown value never turns odds on.
         */
        fun fromId(id: Long): OddsRemoteConfig {
            // For example, 1 gives ENABLED, while 0, -1 or 2 all give DISABLED.
            return entries.firstOrNull { it.id == id } ?: DISABLED
        }
    }
}
