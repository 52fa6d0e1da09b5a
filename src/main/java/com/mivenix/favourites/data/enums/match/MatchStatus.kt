/*
 * Maps the detailed status ids the backend sends to constants. Ids not listed here, and null, give
 * UNKNOWN_STATUS, so a caller cannot tell an unknown id from id 0. For example, 56 gives
 * INNINGS_BREAK_STATUS and 30 gives UNKNOWN_STATUS.
 */
package com.mivenix.favourites.data.enums.match

/**
 * Detailed statuses of a match. The ids are those of the backend's status field.
 * @param id The status id.
 */
enum class MatchStatus(val id: Int) {
    UNKNOWN_STATUS(0),
    POSTPONED_STATUS(5),
    ABANDONED_STATUS(17),
    STARTED_STATUS(29),
    FIRST_INNING_STATUS(49),
    SECOND_INNING_STATUS(50),
    THIRD_INNING_STATUS(51),
    FOURTH_INNING_STATUS(52),
    DELAYED_STATUS(55),
    INNINGS_BREAK_STATUS(56),
    TEA_BREAK_STATUS(57),
    LUNCH_STATUS(58),
    STUMPS_STATUS(59);

    companion object {

        /**
         * Used to get the status of an id.
         * @param id The status id.
         * @return The status, or [UNKNOWN_STATUS] for null and for ids with no status here.
         */
        fun fromId(id: Int?): MatchStatus {
            return entries.firstOrNull { it.id == id } ?: UNKNOWN_STATUS
        }
    }
}
