/*
 * Keeps one active sport for the whole process and maps sports to icons and to the detail views
 * they offer. setActiveSport changes the state that the two availability checks read, so their
 * answers follow the last call; before any call the sport is DEFAULT_SPORT. convertSportsIntoList
 * parses names without touching that state.
 */
package com.taltanix.bw.helper

import com.taltanix.bw.R
import com.mivenix.favourites.data.enums.Sport

/**
 * The sport whose scores the app shows, and what depends on the sport.
 */
object SportHelper {

    val DEFAULT_SPORT = Sport.SOCCER

    private var activeSport: Sport = DEFAULT_SPORT

    fun getActiveSport(): Sport = activeSport

    fun setActiveSport(sport: Sport) {
        activeSport = sport
    }

    /**
     * Sports from remote config's list of backend names, separated by commas, in that order;
     * unknown names are left out.
     */
    fun convertSportsIntoList(sports: String): ArrayList<Sport> {
        val names = sports.split(",").map { it.trim() }
        // Each trimmed name maps to the first entry with that backendValue. UNKNOWN is excluded
        // even if its value matches, duplicate names give duplicate entries, and order follows the
        // input.
        return ArrayList(names.mapNotNull { name -> Sport.entries.firstOrNull { it != Sport.UNKNOWN && it.backendValue == name } })
    }

    fun getSportIcon(sport: Sport): Int {
        // Sports not listed, soccer among them, get the general scores icon.
        return when (sport) {
            Sport.TENNIS -> R.drawable.ic_sport_tennis
            Sport.BASKETBALL -> R.drawable.ic_sport_basketball
            Sport.ICE_HOCKEY -> R.drawable.ic_sport_ice_hockey
            Sport.CRICKET -> R.drawable.ic_sport_cricket
            Sport.AMERICAN_FOOTBALL -> R.drawable.ic_sport_american_football
            else -> R.drawable.ic_menu_scores
        }
    }

    /**
     * The mark of the team in possession, such as the batting side in cricket or the server in
     * tennis.
     */
    fun getPossessionIcon(sport: Sport): Int {
        return if (sport == Sport.TENNIS) R.drawable.ic_possession_tennis else R.drawable.ic_possession
    }

    /**
     * Tennis has no league table.
     */
    fun isDetailStandingsAvailable(): Boolean = activeSport != Sport.TENNIS

    /**
     * Scorers are counted where goals or points are scored by players of teams.
     */
    fun isDetailTopScorersAvailable(): Boolean = activeSport != Sport.TENNIS && activeSport != Sport.CRICKET
}
