/*
 * Names the home and away side of a match.
 */
package com.mivenix.favourites.data.enums

/**
 * The side of a team in a match.
 */
enum class TeamEnum {
    HOME,
    AWAY,
}
