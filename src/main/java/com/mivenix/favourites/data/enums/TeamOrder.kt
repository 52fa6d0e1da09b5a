/*
 * Names which side, home or away, a sport lists first.
 */
package com.mivenix.favourites.data.enums

/**
 * Which team a sport lists first.
 */
enum class TeamOrder {
    FIRST_HOME,
    FIRST_AWAY,
}
