/*
 * Models a nested team-statistics response that Gson walks from teams to seasons to team_stats,
 * ending in one flat TeamStat per entry. Every level is nullable and starts as null, so a missing
 * key leaves null rather than an empty list. Readers must null-check teams, seasons and teamStats
 * before reaching a value. The three holder classes are plain nested classes with no-argument
 * constructors, which lets Gson build them directly.
 */
package com.taltanix.bw.data.models.stats

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MultiStats : Serializable {

    /**
     * Root of the tree; stays null when the response has no teams key.
     */
    @SerializedName("teams")
    var teams: Teams? = null

    class Teams {
        /**
         * One entry per season in the JSON array, kept in array order.
         */
        @SerializedName("seasons")
        var seasons: List<Season>? = null
    }

    class Season {
        /**
         * A season may hold several stat blocks, and nothing here picks one, so callers choose the
         * index.
         */
        @SerializedName("team_stats")
        var teamStats: List<TeamStat>? = null
    }

    /**
     * Mixes three value types for similar-looking metrics. An Int field makes Gson reject a JSON
     * number with a fractional part, such as 52.5, with a JsonSyntaxException that fails the whole
     * parse. A Float field accepts that number. A String field takes either a JSON string or a
     * bare number, which Gson turns into its text, so 1.4 becomes "1.4".
     */
    class TeamStat {
        @SerializedName("total_clean_sheets")
        var totalCleanSheets: Int? = null

        @SerializedName("total_cards_yellow_red_per_game_percentage")
        var totalCardsYellowRedPerGamePercentage: Float? = null

        @SerializedName("total_yellow_card")
        var totalYellowCard: Int? = null

        @SerializedName("total_red_card")
        var totalRedCard: Int? = null

        @SerializedName("total_goals_subbed_players_percentage")
        var totalGoalsSubbedPlayersPercentage: Int? = null

        @SerializedName("total_goals_starting_players_percentage")
        var totalGoalsStartingPlayersPercentage: Int? = null

        @SerializedName("average_possession")
        var averagePossession: Int? = null

        @SerializedName("offside_per_game")
        var offsidePerGame: Int? = null

        @SerializedName("foul_commit_per_game")
        var foulCommitPerGame: Float? = null

        @SerializedName("shoton_per_game")
        var shotonPerGame: Int? = null

        @SerializedName("shotoff_per_game")
        var shotoffPerGame: Int? = null

        @SerializedName("shotson_per_goal")
        var shotsonPerGoal: Float? = null

        @SerializedName("woodwork")
        var woodwork: Int? = null

        @SerializedName("won_when_1x0_down_percentage")
        var wonWhen1x0DownPercentage: Int? = null

        @SerializedName("won_when_1x0_up_percentage")
        var wonWhen1x0UpPercentage: Int? = null

        /**
         * Kept as a String, so any arithmetic needs a parse that can fail on non-numeric text.
         */
        @SerializedName("defensive_errors_in_match")
        var defensiveErrorsInMatch: String? = null

        @SerializedName("won_second_half_percentage")
        var wonSecondHalfPercentage: Int? = null

        @SerializedName("won_first_half_percentage")
        var wonFirstHalfPercentage: Int? = null

        @SerializedName("penalty_success_rate_percentage")
        var penaltySuccessRatePercentage: String? = null

        @SerializedName("penalty_save_rate")
        var penaltySaveRate: String? = null

        @SerializedName("penalty_goals")
        var penaltyGoals: Int? = null

        @SerializedName("penalty_commit")
        var penaltyCommit: Int? = null

        @SerializedName("direct_freekick")
        var directFreekick: Int? = null

        @SerializedName("head_goal_perc")
        var headGoalPerc: Int? = null

        @SerializedName("strike_goal_perc")
        var strikeGoalPerc: Int? = null

        @SerializedName("commited_by_opposition_in_match")
        var commitedByOppositionInMatch: String? = null

        @SerializedName("goal_outside_box_perc")
        var goalOutsideBoxPerc: Int? = null

        @SerializedName("own_goals_by_opposition_teams")
        var ownGoalsByOppositionTeams: String? = null

        @SerializedName("last_gasp_goals_team")
        var lastGaspGoalsTeam: Int? = null

        /**
         * Gson ignores any JSON key without a matching field, so a minute-range key not listed
         * among these six is dropped silently.
         */
        @SerializedName("goal_ratio_minute_76x90")
        var goalRatioMinute76x90: Int? = null

        @SerializedName("goal_ratio_minute_61x75")
        var goalRatioMinute61x75: Int? = null

        @SerializedName("goal_ratio_minute_46x60")
        var goalRatioMinute46x60: Int? = null

        @SerializedName("goal_ratio_minute_31x45")
        var goalRatioMinute31x45: Int? = null

        @SerializedName("goal_ratio_minute_16x30")
        var goalRatioMinute16x30: Int? = null

        @SerializedName("goal_ratio_minute_1x15")
        var goalRatioMinute1x15: Int? = null

        @SerializedName("goal_in_both_halves_percentage")
        var goalInBothHalvesPercentage: Int? = null

        @SerializedName("last_goal_percentage")
        var lastGoalPercentage: Int? = null

        @SerializedName("first_goal_percentage")
        var firstGoalPercentage: Int? = null

        @SerializedName("both_to_score_percentage")
        var bothToScorePercentage: Int? = null

        @SerializedName("won_to_nil_percentage")
        var wonToNilPercentage: Int? = null

        @SerializedName("conceded_one_or_more_goals_percentage")
        var concededOneOrMoreGoalsPercentage: Int? = null

        @SerializedName("matches_won_away_percentage")
        var matchesWonAwayPercentage: Int? = null

        @SerializedName("matches_won_home_percentage")
        var matchesWonHomePercentage: Int? = null

        @SerializedName("average_goals_in_match")
        var averageGoalsInMatch: String? = null

        @SerializedName("goals_for_per_match")
        var goalsForPerMatch: String? = null

        @SerializedName("goals_against_in_match")
        var goalsAgainstInMatch: String? = null

        /**
         * A Float like foulCommitPerGame, so a decimal per-game average parses here, where an Int
         * field would fail.
         */
        @SerializedName("corner_taken_per_game")
        var cornerTakenPerGame: Float? = null
    }
}
