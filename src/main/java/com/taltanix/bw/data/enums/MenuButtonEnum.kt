/*
 * Lists the bottom menu tabs as plain constants without ids.
 */
package com.taltanix.bw.data.enums

/**
 * A tab of the bottom menu.
 */
enum class MenuButtonEnum {
    SCORES,
    LIVE,
    FAVOURITES,
    NEWS,
    APUESTAS,
    BET_SLIP,
    QUIZZES
}
