/*
 * Maps the overall status ids to constants and decides from them whether a match can still be
 * subscribed to. Both methods accept null, so callers can pass the raw overallStatus field of
 * CoreMatch.
 */
package com.mivenix.favourites.data.enums.match

/**
 * The overall state of a match, whatever the sport.
 * @param id The status id the backend sends.
 */
enum class MatchOverallStatus(val id: Int) {
    NOT_STARTED(0),
    IN_PROGRESS(1),
    FINISHED(2),
    POSTPONED(3),
    INTERRUPTED(4);

    companion object {

        /**
         * Used to get the status of an id.
         * @param id The status id.
         * @return The status, or null for null and for ids with no status.
         */
        fun fromId(id: Int?): MatchOverallStatus? {
            return entries.firstOrNull { it.id == id }
        }

        /**
         * Used to test whether a match can still be subscribed to, that is whether notifications
         * for it can still come.
         * @param overallStatus The status id.
         * @return False once the match is finished, and for an unknown status.
         */
        fun canBeSubscribed(overallStatus: Int?): Boolean {
            // Postponed and interrupted matches may still be played, so they stay open.
            val status = fromId(overallStatus)
            // Unknown ids become null and so give false. For example, 1, 3 and 4 give true, while
            // 2, 9 and null give false.
            return status != null && status != FINISHED
        }
    }
}
