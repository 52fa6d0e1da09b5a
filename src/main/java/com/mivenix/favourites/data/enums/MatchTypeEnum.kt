/*
 * Tells multi-day cricket formats from the others by the format text the backend sends.
 */
package com.mivenix.favourites.data.enums

/**
 * Cricket match formats played over several days.
 * @param value The format as the backend sends it.
 */
enum class MatchTypeEnum(val value: String) {
    TEST("test"),
    FIRST_CLASS("first_class");

    companion object {

        /**
         * Used to test whether a match format is played over several days.
         * @param matchType The format as the backend sends it.
         * @return True for the multi-day formats. Case is ignored, and null gives false.
         */
        fun isMultiDay(matchType: String?): Boolean {
            // Compares against each constant's value, so "TEST" and "First_Class" match, while
            // "odi" and null give false.
            return entries.any { it.value.equals(matchType, ignoreCase = true) }
        }
    }
}
