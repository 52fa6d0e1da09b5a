/*
 * Three sorts of top-scorer lists that share one pattern. Each changes the passed ArrayList
 * through sortByDescending on a single key and returns Unit, so callers read the result from their
 * own list.
 */
package com.taltanix.bw.utils

import com.taltanix.bw.data.models.TopScorer

/**
 * Orders lists in place, highest first; equal values keep their order.
 */
object OrderUtils {

    fun sortTopScorersByGoals(topScorers: ArrayList<TopScorer>) = topScorers.sortByDescending { it.goals }

    fun sortTopScorersByAssists(topScorers: ArrayList<TopScorer>) = topScorers.sortByDescending { it.assists }

    /**
     * Missing points (-1) count as goals plus assists, as TopScorersConverter derives them.
     */
    fun sortTopScorersByPoints(topScorers: ArrayList<TopScorer>) =
        topScorers.sortByDescending { if (it.points == -1) it.goals + it.assists else it.points }
}
