/*
 * Lists the three display formats of an odds price, each with a numeric id that is stored and read
 * back through fromId.
 */
package com.mivenix.odds.data.enums

/**
 * The formats an odds price can be shown in. The id is what gets stored in the preferences, so it
 * must not change once released.
 */
enum class OddsFormat(val id: Int) {
    /**
     * European style: the total return for a stake of 1, such as 2.50.
     */
    DECIMAL(0),

    /**
     * British style: the profit against the stake, such as 3/2.
     */
    FRACTION(1),

    /**
     * Moneyline style: the profit on a stake of 100 (+150), or the stake needed to win 100 (-200).
     */
    AMERICAN(2);

    companion object {

        /**
         * Used to get the format stored under an id.
         * @param id The stored id.
         * @return The matching [OddsFormat], or [DECIMAL] when no format has that id (for example
         * when nothing was stored yet).
         */
        fun fromId(id: Int): OddsFormat {
            // This is a linear search over the entries. For example, id 2 gives AMERICAN, and an
            // unknown id such as 7 gives DECIMAL.
            return entries.firstOrNull { it.id == id } ?: DECIMAL
        }
    }
}
