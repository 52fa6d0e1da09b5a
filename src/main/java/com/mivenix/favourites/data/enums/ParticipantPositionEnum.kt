/*
 * Maps player position ids to constants and falls back to UNKNOWN, so callers never handle null.
 * For example, 3 gives MIDFIELDER, while 9 and null give UNKNOWN.
 */
package com.mivenix.favourites.data.enums

/**
 * Positions of a player.
 * @param id The position id the backend sends.
 */
enum class ParticipantPositionEnum(val id: Int) {
    UNKNOWN(0),
    GOALKEEPER(1),
    DEFENDER(2),
    MIDFIELDER(3),
    FORWARD(4);

    companion object {

        /**
         * Used to get the position of an id.
         * @param id The position id.
         * @return The position, or [UNKNOWN] for null and for ids with no position.
         */
        fun fromId(id: Int?): ParticipantPositionEnum {
            return entries.firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
