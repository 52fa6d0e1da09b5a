/*
 * Lists the menu states a screen can report, as plain constants.
 */
package com.taltanix.bw.data.enums

/**
 * The state a screen reports to the main activity's menu when it is shown.
 */
enum class MenuStateEnum {
    SCORES,
    LIVE,
    MY_GAMES,
    FAVOURITES,
    MEDIA,
    DETAIL_MATCH,
    BACK
}
