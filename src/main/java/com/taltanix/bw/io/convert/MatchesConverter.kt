/*
 * Returns the first team whose pos and idx equal the given position and index, or a new default
 * ExtendedTeam when teams is null, empty or has no match.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.data.models.extended.ExtendedTeam

object MatchesConverter {

    @JvmStatic
    fun getTeam(teams: List<ExtendedTeam>?, position: Int, index: Int): ExtendedTeam {
        teams?.let {
            if (it.isNotEmpty()) {
                for (team in it) {
                    if (team.pos != null && position.toLong() == team.pos) {
                        if (team.idx != null && index.toLong() == team.idx) {
                            return team
                        }
                    }
                }
            }
        }
        return ExtendedTeam()
    }
}
