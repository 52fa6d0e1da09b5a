/*
 * Maps the official-kind ids the backend sends to constants. fromId scans the entries and returns
 * null for null or for an id outside 1 to 5.
 */
package com.mivenix.favourites.data.enums

/**
 * Kinds of match official.
 * @param id The kind id the backend sends.
 */
enum class ParticipantKindEnum(val id: Int) {
    REFEREE(1),
    UMPIRE(2),
    FIRST_UMPIRE(3),
    SECOND_UMPIRE(4),
    TV_UMPIRE(5);

    companion object {

        /**
         * Used to get the kind of an id.
         * @param id The kind id.
         * @return The kind, or null when no kind has this id.
         */
        fun fromId(id: Int?): ParticipantKindEnum? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
