/*
 * Lists the screens NavigationWrapper can report; MenuComponent compares the active one against
 * these values to colour its tabs.
 */
package com.taltanix.bw.data.enums

/**
 * The screen shown in the main activity's navigation host.
 */
enum class ActiveFragmentEnum {
    SCORES,
    LIVE,
    FAVOURITES,
    FAVOURITES_GAMES,
    MEDIA,
    SEARCH,
    DETAIL_MATCH,
    DETAIL_STAGE,
    DETAIL_TEAM,
    MENU,
    MENU_BET_SLIP,
    MENU_BOLAO,
    NOTIFICATION,
    SETTINGS
}
