/*
 * Maps the type ids of ball by ball entries to a type. Only id 0 has a constant, so fromId returns
 * null for every other id and for null.
 */
package com.mivenix.favourites.data.enums

/**
 * Types of a ball by ball commentary entry.
 * @param id The type id the backend sends.
 */
enum class BallByBallTypeEnum(val id: Int) {
    /**
     * A text entry that is not a ball, so it belongs to no over.
     */
    PLAIN_COMMENT(0);

    companion object {

        /**
         * Used to get the type of an id.
         * @param id The type id.
         * @return The type, or null for the ids of balls.
         */
        fun fromId(id: Int?): BallByBallTypeEnum? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
