/*
 * Chooses which match-result market to request for a sport by looking up the sport's enum name in
 * a fixed set of sports without draws.
 */
package com.mivenix.odds.data.constants

import java.util.Locale

object OddsConfig {

    /**
     * The match-result market with three outcomes: home, draw and away.
     */
    private const val ODDS_LIST_THREE_WAY = "1x2"

    /**
     * The match-result market with two outcomes: home and away.
     */
    private const val ODDS_LIST_TWO_WAY = "12"

    /**
     * Sports, by enum name, whose matches cannot end in a draw, so they only have the two-way
     * market.
     */
    private val SPORTS_WITHOUT_DRAW = setOf(
        "TENNIS",
        "BASKETBALL",
        "AMERICAN_FOOTBALL",
        "BASEBALL",
        "VOLLEYBALL",
    )

    /**
     * Used to get the odds markets to ask the scores API for.
     * @param sport The sport; only its enum name is read.
     * @return [ODDS_LIST_TWO_WAY] for a sport without draws, else [ODDS_LIST_THREE_WAY].
     */
    fun getOddsList(sport: Enum<*>): String {
        // The name is upper-cased with Locale.ROOT before the lookup. For example, an enum named
        // TENNIS gives "12", while one named FOOTBALL, or any other sport not in the set, gives
        // "1x2".
        return if (sport.name.uppercase(Locale.ROOT) in SPORTS_WITHOUT_DRAW) {
            ODDS_LIST_TWO_WAY
        } else {
            ODDS_LIST_THREE_WAY
        }
    }
}
