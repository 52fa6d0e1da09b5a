/*
 * Turns the per-sport team-order preference into indices. getTeamOrder reads the preference and
 * getHomeIndex/getAwayIndex map it to 0 or 1. The team, name and odds helpers then use those
 * indices to choose what each row or button shows. Every call reads the preference again, so a
 * changed setting applies on the next bind without any reset.
 */
package com.taltanix.bw.wrapper

import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.extended.ExtendedTeam
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.data.enums.TeamOrder
import com.mivenix.favourites.wrapper.PreferenceWrapper

/**
 * Which side a list shows first, per sport. "Home" in the methods below means the side shown first
 * (the upper row, the left odds), which is the away team when the order is FIRST_AWAY.
 */
object HomeAwayWrapper {

    /**
     * The prefix is joined with the sport's enum name, giving one stored int per sport.
     */
    private const val TEAM_ORDER_KEY = "TEAM_ORDER_"

    /**
     * The order chosen in the home/away settings for the sport, stored as the order's position.
     * Nothing stored (read as 0), or a position this version does not know, gives FIRST_HOME.
     */
    fun getTeamOrder(sport: Sport): TeamOrder {
        // getOrNull covers negative and too-large positions. For example, a stored 5 with fewer
        // entries falls back to FIRST_HOME.
        return TeamOrder.entries.getOrNull(PreferenceWrapper.getInt(TEAM_ORDER_KEY + sport.name)) ?: TeamOrder.FIRST_HOME
    }

    fun isFirstHome(sport: Sport): Boolean {
        // Any order other than FIRST_AWAY counts as home first, so added orders behave like
        // FIRST_HOME here.
        return getTeamOrder(sport) != TeamOrder.FIRST_AWAY
    }

    /**
     * Index into the match's teams and score lists of the side shown first: 0, or 1 for FIRST_AWAY.
     */
    fun getHomeIndex(sport: Sport): Int {
        return if (isFirstHome(sport)) 0 else 1
    }

    /**
     * Always the other index of getHomeIndex.
     */
    fun getAwayIndex(sport: Sport): Int {
        return 1 - getHomeIndex(sport)
    }

    /**
     * The team shown on the given side, through ExtendedMatch.getSafeTeam.
     */
    fun getTeam(match: ExtendedMatch, teamEnum: TeamEnum, sport: Sport): ExtendedTeam? {
        return when (teamEnum) {
            TeamEnum.HOME -> match.getSafeTeam(getHomeIndex(sport))
            TeamEnum.AWAY -> match.getSafeTeam(getAwayIndex(sport))
        }
    }

    /**
     * The name shown for a side in the score lists. A doubles match (four teams) joins the side's
     * two players, e.g. "A / B"; getSafeTeamName puts a side's partner two indices further on.
     */
    fun getScoresAdapterTeam(match: ExtendedMatch, teamEnum: TeamEnum, sport: Sport): String? {
        val index = when (teamEnum) {
            TeamEnum.HOME -> getHomeIndex(sport)
            TeamEnum.AWAY -> getAwayIndex(sport)
        }
        // Index 0 or 1 plus 2 reaches index 2 or 3. When getSafeTeamName gives null there, as in a
        // singles match, only the plain name is returned.
        val partner = match.getSafeTeamName(index + 2)
        val name = match.getSafeTeamName(index)
        return if (partner != null) "$name / $partner" else name
    }

    /**
     * Index into the odds values (home, draw, away; or home, away without a draw) of odds button 1,
     * 2 or 3, left to right. With three values FIRST_HOME reads them in order and FIRST_AWAY
     * backwards. With two values the outer button the caller hides (1 for FIRST_HOME, 3 for
     * FIRST_AWAY) still gets a valid index, so reading it never throws.
     */
    fun getOddsValueIndex(sport: Sport, button: Int, allThreeOdds: Boolean): Int {
        val firstHome = isFirstHome(sport)
        return if (allThreeOdds) {
            // Worked example: with FIRST_AWAY, button 1 gives 3 - 1 = 2, the away value, and
            // button 3 gives 0, the home value.
            if (firstHome) button - 1 else 3 - button
        } else {
            when (button) {
                // FIRST_HOME shows home, away on buttons 2 and 3; FIRST_AWAY shows away, home on
                // buttons 1 and 2. Button 2 is the home value in both.
                1 -> if (firstHome) 0 else 1
                2 -> 0
                else -> if (firstHome) 1 else 0
            }
        }
    }
}
