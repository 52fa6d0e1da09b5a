/*
 * Sorts team statistics into display groups. Each group except ALL_STATS has a companion predicate
 * that decides membership with a when over explicit TeamStatsEnum constants, and its else branch
 * returns false. ALL_STATS has isAllStats, which takes no stat and matches everything. No stat
 * appears in two predicates, so a stat belongs to at most one specific group as well as ALL_STATS.
 */
package com.taltanix.bw.root.data.enums

enum class TeamStatsGroupEnum {
    ALL_STATS,
    TOP_STATS,
    SHOTS,
    PENALTIES,
    DISCIPLINE,
    OTHER_STATS;

    companion object {
        /**
         * Takes no argument because membership in ALL_STATS does not depend on the stat; the
         * result is always true.
         */
        fun isAllStats(): Boolean {
            return true
        }

        /**
         * Membership is only by listing: these twenty stats return true, and any other stat
         * returns false through else. That includes enum constants added later, so putting a new
         * stat in this group means adding a branch here.
         */
        fun isTopStats(stats: TeamStatsEnum): Boolean {
            return when (stats) {
                TeamStatsEnum.AVERAGE_GOALS_IN_MATCH ->
                    true
                TeamStatsEnum.AVERAGE_POSSESSION ->
                    true
                TeamStatsEnum.BOTH_TO_SCORE_PERCENTAGE ->
                    true
                TeamStatsEnum.CONCEDED_ONE_OR_MORE_GOALS_PERCENTAGE ->
                    true
                TeamStatsEnum.DIRECT_FREE_KICK ->
                    true
                TeamStatsEnum.FIRST_GOAL_PERCENTAGE ->
                    true
                TeamStatsEnum.GOALS_AGAINST_IN_MATCH ->
                    true
                TeamStatsEnum.GOALS_FOR_IN_MATCH ->
                    true
                TeamStatsEnum.GOAL_IN_BOTH_HALVES_PERCENTAGE ->
                    true
                TeamStatsEnum.GOAL_OUTSIDE_BOX_PERCENTAGE ->
                    true
                TeamStatsEnum.LAST_GASP_GOALS_TEAM ->
                    true
                TeamStatsEnum.LAST_GOAL_PERCENTAGE ->
                    true
                TeamStatsEnum.MATCHES_WON_AWAY_PERCENTAGE ->
                    true
                TeamStatsEnum.MATCHES_WON_HOME_PERCENTAGE ->
                    true
                TeamStatsEnum.TOTAL_CLEAN_SHEETS ->
                    true
                TeamStatsEnum.WON_FIRST_HALF_PERCENTAGE ->
                    true
                TeamStatsEnum.WON_SECOND_HALF_PERCENTAGE ->
                    true
                TeamStatsEnum.WON_TO_NIL_PERCENTAGE ->
                    true
                TeamStatsEnum.WON_WHEN_1x0_DOWN_PERCENTAGE ->
                    true
                TeamStatsEnum.WON_WHEN_1x0_UP_PERCENTAGE ->
                    true
                else ->
                    false
            }
        }

        /**
         * Four shot-related stats; WOODWORK counts here and not under top stats.
         */
        fun isShots(stats: TeamStatsEnum): Boolean {
            return when (stats) {
                TeamStatsEnum.SHOTS_OFF_PER_GAME ->
                    true
                TeamStatsEnum.SHOTS_ON_PER_GAME ->
                    true
                TeamStatsEnum.SHOTS_ON_PER_GOAL ->
                    true
                TeamStatsEnum.WOODWORK ->
                    true
                else ->
                    false
            }
        }

        /**
         * Four penalty stats, covering goals scored, penalties committed, save rate and success
         * rate.
         */
        fun isPenalties(stats: TeamStatsEnum): Boolean {
            return when (stats) {
                TeamStatsEnum.PENALTY_COMMIT ->
                    true
                TeamStatsEnum.PENALTY_GOALS ->
                    true
                TeamStatsEnum.PENALTY_SAVE_RATE ->
                    true
                TeamStatsEnum.PENALTY_SUCCESS_RATE_PERCENTAGE ->
                    true
                else ->
                    false
            }
        }

        /**
         * Five discipline stats; fouls and cards per game sit here and are not listed under top
         * stats.
         */
        fun isDiscipline(stats: TeamStatsEnum): Boolean {
            return when (stats) {
                TeamStatsEnum.COMMITTED_BY_OPPOSITION_IN_MATCH ->
                    true
                TeamStatsEnum.FOUL_COMMIT_PER_GAME ->
                    true
                TeamStatsEnum.TOTAL_CARDS_YELLOW_RED_PER_GAME_PERCENTAGE ->
                    true
                TeamStatsEnum.TOTAL_RED_CARDS ->
                    true
                TeamStatsEnum.TOTAL_YELLOW_CARDS ->
                    true
                else ->
                    false
            }
        }

        /**
         * Despite the name, this is an explicit list of three stats, not a catch-all. A stat
         * missing from every predicate appears only under ALL_STATS.
         */
        fun isOtherStats(stats: TeamStatsEnum): Boolean {
            return when (stats) {
                TeamStatsEnum.CORNER_TAKEN_PER_GAME ->
                    true
                TeamStatsEnum.DEFENSIVE_ERRORS_IN_MATCH ->
                    true
                TeamStatsEnum.OFFSIDE_PER_GAME ->
                    true
                else ->
                    false
            }
        }
    }
}
