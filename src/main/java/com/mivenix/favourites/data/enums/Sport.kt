package com.mivenix.favourites.data.enums

/**
 * The sports the library keeps favourites for.
 * @param id The id put into bundles and preference keys.
 * @param backendValue The name the backend uses in its paths.
 */
enum class Sport(val id: Int, val backendValue: String) {
    UNKNOWN(0, "unknown"),
    AMERICAN_FOOTBALL(1, "american_football"),
    BASKETBALL(2, "basketball"),
    CRICKET(3, "cricket"),
    ICE_HOCKEY(4, "ice_hockey"),
    TENNIS(5, "tennis");

    companion object {

        /**
         * The same sport as [ICE_HOCKEY], under the shorter name. It is not a constant of its
         * own, so it compares equal to [ICE_HOCKEY] everywhere.
         */
        val HOCKEY: Sport
            get() = ICE_HOCKEY

        /**
         * Used to get the sport of an id.
         * @param id The sport id.
         * @return The sport, or null when no sport has this id.
         */
        fun fromId(id: Int): Sport? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
