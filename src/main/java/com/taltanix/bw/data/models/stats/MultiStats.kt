package com.taltanix.bw.data.models.stats

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Only this outer class is Serializable. Teams, Season and TeamStat are not, so Java-serializing
 * an instance with non-null teams throws NotSerializableException.
 */
class MultiStats : Serializable {

    @b_2("teams")
    var teams: Teams? = null

    /**
     * Teams, Season and TeamStat are nested, not inner, so each can be built without an enclosing
     * MultiStats.
     */
    class Teams {
        @b_2("seasons")
        var seasons: List<Season>? = null
    }

    class Season {
        @b_2("team_stats")
        var teamStats: List<TeamStat>? = null
    }

    /**
     * Every field is nullable, so null marks an absent value, distinct from 0. Types are mixed:
     * Int, Float and String.
     */
    class TeamStat {
        @b_2("total_clean_sheets")
        var totalCleanSheets: Int? = null

        @b_2("total_cards_yellow_red_per_game_percentage")
        var totalCardsYellowRedPerGamePercentage: Float? = null

        @b_2("total_yellow_card")
        var totalYellowCard: Int? = null

        @b_2("total_red_card")
        var totalRedCard: Int? = null

        @b_2("total_goals_subbed_players_percentage")
        var totalGoalsSubbedPlayersPercentage: Int? = null

        @b_2("total_goals_starting_players_percentage")
        var totalGoalsStartingPlayersPercentage: Int? = null

        @b_2("average_possession")
        var averagePossession: Int? = null

        @b_2("offside_per_game")
        var offsidePerGame: Int? = null

        @b_2("foul_commit_per_game")
        var foulCommitPerGame: Float? = null

        @b_2("shoton_per_game")
        var shotonPerGame: Int? = null

        @b_2("shotoff_per_game")
        var shotoffPerGame: Int? = null

        @b_2("shotson_per_goal")
        var shotsonPerGoal: Float? = null

        @b_2("woodwork")
        var woodwork: Int? = null

        @b_2("won_when_1x0_down_percentage")
        var wonWhen1x0DownPercentage: Int? = null

        @b_2("won_when_1x0_up_percentage")
        var wonWhen1x0UpPercentage: Int? = null

        /**
         * Unlike its numeric neighbours this is a String, so callers must parse it and cope with
         * text that is not a number.
         */
        @b_2("defensive_errors_in_match")
        var defensiveErrorsInMatch: String? = null

        @b_2("won_second_half_percentage")
        var wonSecondHalfPercentage: Int? = null

        @b_2("won_first_half_percentage")
        var wonFirstHalfPercentage: Int? = null

        @b_2("penalty_success_rate_percentage")
        var penaltySuccessRatePercentage: String? = null

        @b_2("penalty_save_rate")
        var penaltySaveRate: String? = null

        @b_2("penalty_goals")
        var penaltyGoals: Int? = null

        @b_2("penalty_commit")
        var penaltyCommit: Int? = null

        @b_2("direct_freekick")
        var directFreekick: Int? = null

        @b_2("head_goal_perc")
        var headGoalPerc: Int? = null

        @b_2("strike_goal_perc")
        var strikeGoalPerc: Int? = null

        @b_2("commited_by_opposition_in_match")
        var commitedByOppositionInMatch: String? = null

        @b_2("goal_outside_box_perc")
        var goalOutsideBoxPerc: Int? = null

        @b_2("own_goals_by_opposition_teams")
        var ownGoalsByOppositionTeams: String? = null

        @b_2("last_gasp_goals_team")
        var lastGaspGoalsTeam: Int? = null

        /**
         * The six goal-ratio fields below share one pattern; their names run from 1x15 up to
         * 76x90.
         */
        @b_2("goal_ratio_minute_76x90")
        var goalRatioMinute76x90: Int? = null

        @b_2("goal_ratio_minute_61x75")
        var goalRatioMinute61x75: Int? = null

        @b_2("goal_ratio_minute_46x60")
        var goalRatioMinute46x60: Int? = null

        @b_2("goal_ratio_minute_31x45")
        var goalRatioMinute31x45: Int? = null

        @b_2("goal_ratio_minute_16x30")
        var goalRatioMinute16x30: Int? = null

        @b_2("goal_ratio_minute_1x15")
        var goalRatioMinute1x15: Int? = null

        @b_2("goal_in_both_halves_percentage")
        var goalInBothHalvesPercentage: Int? = null

        @b_2("last_goal_percentage")
        var lastGoalPercentage: Int? = null

        @b_2("first_goal_percentage")
        var firstGoalPercentage: Int? = null

        @b_2("both_to_score_percentage")
        var bothToScorePercentage: Int? = null

        @b_2("won_to_nil_percentage")
        var wonToNilPercentage: Int? = null

        @b_2("conceded_one_or_more_goals_percentage")
        var concededOneOrMoreGoalsPercentage: Int? = null

        @b_2("matches_won_away_percentage")
        var matchesWonAwayPercentage: Int? = null

        @b_2("matches_won_home_percentage")
        var matchesWonHomePercentage: Int? = null

        /**
         * These three per-match values are Strings, while cornerTakenPerGame is a Float.
         */
        @b_2("average_goals_in_match")
        var averageGoalsInMatch: String? = null

        @b_2("goals_for_per_match")
        var goalsForPerMatch: String? = null

        @b_2("goals_against_in_match")
        var goalsAgainstInMatch: String? = null

        @b_2("corner_taken_per_game")
        var cornerTakenPerGame: Float? = null
    }
}
