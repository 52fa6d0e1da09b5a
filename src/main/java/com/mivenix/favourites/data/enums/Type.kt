/*
 * Names the kinds of favourite: matches, teams and stages.
 */
package com.mivenix.favourites.data.enums

/**
 * The kinds of item that can be a favourite.
 */
enum class Type {
    MATCH,
    TEAM,
    STAGE,
}
