/*
 * Holds one match as Gson reads it from JSON through the @SerializedName keys, on top of CoreMatch
 * typed with ExtendedTeam. It answers display questions from these fields. Status checks come from
 * matchOverallStatus, and the has_* integer flags are combined with their lists. Scores per period
 * are read by index from two-element lists. The last cricket inning gives the active batsman and
 * bowler. Team lists of two or four entries are read through a reordered index. Every getter
 * recomputes from the current fields and nothing is cached, so answers follow whatever was last
 * deserialized or assigned.
 */
package com.taltanix.bw.data.models.extended

import android.content.Context

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.MatchStatusEnum
import com.taltanix.bw.data.models.Comment
import com.taltanix.bw.data.models.Incident
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.data.models.LineUp
import com.taltanix.bw.data.models.Referee
import com.taltanix.bw.data.models.child.Series
import com.taltanix.bw.data.models.child.Set
import com.taltanix.bw.data.models.stats.MatchStats
import com.taltanix.bw.data.models.stats.MultiStats
import com.taltanix.bw.data.models.widget.WidgetH2H
import com.taltanix.bw.data.models.widget.WidgetSeasonStats
import com.taltanix.bw.data.models.widget.WidgetTopScorers
import com.taltanix.bw.data.models.widget.WinOddsProbability
import com.taltanix.bw.root.data.models.widget.OptaProvider
import com.mivenix.favourites.data.enums.MatchTypeEnum
import com.mivenix.favourites.data.enums.ParticipantKindEnum
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.data.models.base.child.FantasyTip
import com.mivenix.favourites.data.models.base.child.Form
import com.mivenix.favourites.data.models.base.child.LeagueTable
import com.mivenix.favourites.data.models.base.child.ManOfMatch
import com.mivenix.favourites.data.models.base.child.Pid
import com.mivenix.favourites.data.models.base.child.Toss
import com.mivenix.favourites.data.models.base.child.Venue
import com.mivenix.favourites.data.models.base.parent.Inning
import com.mivenix.favourites.data.models.core.CoreMatch
import com.mivenix.odds.data.models.ApiOddsRow

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import com.mivenix.favourites.utils.DateUtils

open class ExtendedMatch : CoreMatch<ExtendedTeam>() {
    var isSet: Boolean = false

    @SerializedName("order") var order: String? = null
    // The stage the match belongs to, so a flat list of matches can be grouped by stage
    @SerializedName("st_id") var stageId: String? = null
    @SerializedName("st_name") var stageName: String? = null
    @SerializedName("c_id") var countryId: String? = null
    @SerializedName("c_name") var countryName: String? = null
    @SerializedName("season") var season: String = ""
    @SerializedName("c_code") var countryCode: String = ""
    @SerializedName("status_txt") var statusTxt: String = ""
    @SerializedName("status_txt3") var statusTxt3: String? = null
    /**
     * isStats treats the match as having statistics when either this list is non-empty or estats
     * is non-null.
     */
    @SerializedName("stats") var stats = arrayListOf<MatchStats>()
    @SerializedName("estats") var estats: MultiStats? = null
    @SerializedName("venue") var venue: Venue? = null
    /**
     * A value of exactly 1 is required by isLineUps, together with a non-empty lineupList; any
     * other number counts as no lineups.
     */
    @SerializedName("has_lineups") var hasLineUps: Int = 0
    var incident: ArrayList<Incident> = arrayListOf()
    var substitute: ArrayList<Incident> = arrayListOf()

    var isFavourite: Boolean = false
    /**
     * Score lists are expected to hold exactly two entries, home then away; the getSafe* getters
     * return null for any other size.
     */
    @SerializedName("score") var score: ArrayList<Int>? = null
    @SerializedName("ft_score") var fullTimeScore: ArrayList<Int>? = null
    @SerializedName("o_score") var scoreOverTime: ArrayList<Int>? = null
    @SerializedName("pen_score") var penScore: ArrayList<Int>? = null
    @SerializedName("game_score") var gameScore: List<String>? = null
    @SerializedName("has_incs") var hasIncident: Int = 0
    @SerializedName("ht_score") var halfTimeScore: ArrayList<Int>? = null
    @SerializedName("crr") var crr: String? = null
    /**
     * Cricket scores arrive as ready strings, so getCricketScore hands them back unchanged instead
     * of converting Ints.
     */
    @SerializedName("com_score") var comScore: ArrayList<String>? = null

    @SerializedName("round") private var round: String? = null

    @SerializedName("format") var matchType: String? = null
    @SerializedName("man_of_match") var manOfMatch: ManOfMatch? = null
    @SerializedName("on_bat") var activeTeam: Int? = null

    @SerializedName("innings") var innings: List<Inning>? = null
    @SerializedName("win") var win: Int? = null
    @SerializedName("toss") var toss: Toss? = null
    @SerializedName("series") var series: List<Series>? = null

    /**
     * Defaults to "0" rather than empty so that isMatchToday always has something to pass to
     * DateUtils.parse.
     */
    @SerializedName("start") var start: String = "0"
    @SerializedName("on_serve") var onServe: Int? = null
    @SerializedName("sets") var sets: List<Set>? = null
    /**
     * Quarter (Q) and period (P) scores follow the same two-entry home/away layout as score.
     */
    @SerializedName("1q_score") var scoreQ1: ArrayList<Int>? = null
    @SerializedName("2q_score") var scoreQ2: ArrayList<Int>? = null
    @SerializedName("3q_score") var scoreQ3: ArrayList<Int>? = null
    @SerializedName("4q_score") var scoreQ4: ArrayList<Int>? = null
    @SerializedName("1p_score") var scoreP1: ArrayList<Int>? = null
    @SerializedName("2p_score") var scoreP2: ArrayList<Int>? = null
    @SerializedName("3p_score") var scoreP3: ArrayList<Int>? = null
    @SerializedName("pid") var pid: Int? = null
    @SerializedName("pids") var pids: List<Pid>? = null

    var isLastItemInList: Boolean = false

    @SerializedName("woddsprob") var winOddsProbability: WinOddsProbability? = null
    @SerializedName("forms") var forms: ArrayList<Form>? = null
    @SerializedName("fantasy_tips") var fantasyTips: ArrayList<FantasyTip>? = null
    @SerializedName("lte") var lte: ArrayList<LeagueTable>? = null
    @SerializedName("lt_widgets") var optaProvider: OptaProvider? = null
    @SerializedName("odds") var odds: ApiOddsRow? = null

    /**
     * These flags are integers from the feed; only hasLineUps and hasComments are tested in this
     * class, each against 1.
     */
    @SerializedName("has_stats") var hasStats: Int = 0
    @SerializedName("has_subs") var hasSubstitute: Int = 0
    @SerializedName("has_referee") var hasReferee: Int = 0
    @SerializedName("has_venue") var hasVenue: Int = 0
    @SerializedName("has_comms") var hasComments: Int = 0
    @SerializedName("has_pdata") var hasPData: Int = 0
    @SerializedName("cov") var cov: Long? = null

    @SerializedName("lineup") var lineupList = arrayListOf<LineUp>()
    @SerializedName("comms") var comments = arrayListOf<Comment>()
    @SerializedName("refs") var referees = arrayListOf<Referee>()

    @SerializedName("wstats") var wSeasonStats: WidgetSeasonStats? = null
    @SerializedName("wh2h") var wh2h: WidgetH2H? = null
    @SerializedName("wtops") var wtops: WidgetTopScorers? = null

    /**
     * Inverted flag: 0 means a table exists, and the default of 1 keeps isTable false until the
     * value is set to 0.
     */
    var noTable: Int = 1
    /**
     * Same inverted rule for hasTopScorers: only 0 means scorers are available.
     */
    var noScorers: Int = 1
    var mStartTime: String = ""
    var infoIncidents: ArrayList<InfoIncident> = arrayListOf()

    @SerializedName("res_comm") var comment: String? = null

    // Lineup check
    @SerializedName("lineup_ok") var lineupOk: Int = 0
    @SerializedName("lineup_update") var lineupUpdatedTime: Long = 0
    @SerializedName("lineup_confirmed") var lineupConfirmedTime: Long = 0

    /**
     * Valid needs a team list of size 2 or 4 whose first two entries both have an id and a name;
     * entries 2 and 3 of a four-team list are not checked.
     */
    fun isValid() = teams != null && (teams!!.size == 2 || teams!!.size == 4) &&
            teams!![0].teamId != null && teams!![1].teamId != null &&
            teams!![0].teamName != null && teams!![1].teamName != null

    /**
     * A live match counts both as a fixture and as live, while postponed matches count as results
     * instead.
     */
    fun isFixture() = matchOverallStatus == MatchOverallStatus.IN_PROGRESS || matchOverallStatus == MatchOverallStatus.NOT_STARTED

    fun isResult() = matchOverallStatus == MatchOverallStatus.FINISHED || matchOverallStatus == MatchOverallStatus.POSTPONED

    fun isLive() = matchOverallStatus == MatchOverallStatus.IN_PROGRESS

    /**
     * True for every status except FINISHED and IN_PROGRESS, so NOT_STARTED, POSTPONED and
     * INTERRUPTED all pass.
     */
    fun isNotLiveOrFinished() = !(matchOverallStatus == MatchOverallStatus.FINISHED || matchOverallStatus == MatchOverallStatus.IN_PROGRESS)

    /**
     * Maps the raw status from CoreMatch to MatchStatusEnum on every read.
     */
    val matchStatus: MatchStatusEnum
        get() = MatchStatusEnum.fromId(status)

    // Odds

    fun hasDraw() = (odds?.values?.size ?: 0) > 2

    /**
     * Only checks that an odds row exists; the list and details checks below also need its values.
     */
    fun hasOdds() = odds != null

    /**
     * Because && binds tighter than ||, this reads as (win != null && win == 0) || win == 1, which
     * is true exactly when win is 0 or 1.
     */
    fun hasWin() = win != null && win == 0 || win == 1

    fun isHomeWin() = win != null && win == 0

    fun isAwayWin() = win != null && win == 1

    /**
     * Return true when odds are present and the match has not started or is live, else false
     */
    fun isOddsInList(): Boolean {
        // Finished, postponed and interrupted matches hide odds in lists even when values are
        // present.
        val isNotStarted = matchOverallStatus == MatchOverallStatus.NOT_STARTED
        val isLive = matchOverallStatus == MatchOverallStatus.IN_PROGRESS

        return odds?.values != null && (isNotStarted || isLive)
    }

    /**
     * Unlike the list check, details show odds for any status as long as values exist.
     */
    fun isOddsInDetails(): Boolean = odds?.values != null

    /**
     * Votes are blocked once the status leaves NOT_STARTED, including for postponed matches.
     */
    fun blockPredictionVote(): Boolean = matchOverallStatus != MatchOverallStatus.NOT_STARTED

    // Table
    val isTable: Boolean
        get() = noTable == 0

    val isFinished: Boolean
        get() = matchOverallStatus == MatchOverallStatus.FINISHED

    // Scoreboard

    /**
     * Return true if Selected Match status is
     *
     * MatchOverallStatus.IN_PROGRESS
     * MatchOverallStatus.FINISHED
     * MatchOverallStatus.INTERRUPTED
     */
    fun showScore(): Boolean = matchOverallStatus == MatchOverallStatus.IN_PROGRESS || matchOverallStatus == MatchOverallStatus.FINISHED || matchOverallStatus == MatchOverallStatus.INTERRUPTED

    /**
     * Live widgets are shown only while the match is in progress.
     */
    fun showWidget(): Boolean = matchOverallStatus == MatchOverallStatus.IN_PROGRESS
    /**
     * The safe call on the right already covers a null provider, so the result is true only when
     * provider6 is set.
     */
    fun hasOptaWidget(): Boolean = optaProvider != null && optaProvider?.provider6 != null

    // STATUS line for Cricket / Special Status Cases (Live Score)
    val cricketStatus: String get() = statusTxt

    /**
     * Plain holder for a head-to-head label and an optional drawable resource id; it is not filled
     * from JSON here.
     */
    class H2H {
        var text: String? = null
        var drawableId: Int? = null
    }

    var h2h: H2H = H2H()

    val isFantasyTipsAvailable: Boolean
        get() = fantasyTips?.isNotEmpty() == true

    /**
     * Compares the day values DateUtils.toDay gives for now and for the parsed start, so times on
     * the same day match.
     */
    private val isMatchToday: Boolean
        get() {
            return DateUtils.toDay(System.currentTimeMillis()) == DateUtils.toDay(DateUtils.parse(start))
        }

    val isStats: Boolean
        get() = stats.isNotEmpty() || estats != null

    /**
     * Both the feed flag and real data are required, so a flag of 1 with an empty lineupList still
     * gives false.
     */
    val isLineUps: Boolean
        get() = hasLineUps == 1 && lineupList.isNotEmpty()

    val isComments: Boolean
        get() = hasComments == 1 && comments.isNotEmpty()

    /**
     * Joins the names of every REFEREE entry in list order with ", ", for example two referees A
     * and B give "A, B"; null when none match.
     */
    val refereeMatch: String?
        get() {
            var builder = StringBuilder()

            if (referees.isNotEmpty()) {

                referees.forEach {
                    if (it.participantKindType == ParticipantKindEnum.REFEREE) {
                        // The separator is added before every name except the first, so no
                        // trailing comma appears.
                        if (builder.isNotEmpty()) builder.append(", ")
                        builder.append(it.name)
                    }
                }

            }

            return if (builder.isNotEmpty()) builder.toString() else null
        }

    /**
     * Collects UMPIRE, FIRST_UMPIRE and SECOND_UMPIRE entries into one comma-separated string; TV
     * umpires are kept apart in refereeUmpiresTv.
     */
    val refereeUmpires: String?
        get() {
            var builder = StringBuilder()

            if (referees.isNotEmpty()) {

                referees.forEach {
                    if (it.participantKindType == ParticipantKindEnum.UMPIRE ||
                            it.participantKindType == ParticipantKindEnum.FIRST_UMPIRE ||
                            it.participantKindType == ParticipantKindEnum.SECOND_UMPIRE) {
                        if (builder.isNotEmpty()) builder.append(", ")
                        builder.append(it.name)
                    }
                }

            }

            return if (builder.isNotEmpty()) builder.toString() else null
        }

    val refereeUmpiresTv: String?
        get() {
            var builder = StringBuilder()

            if (referees.isNotEmpty()) {

                referees.forEach {
                    if (it.participantKindType == ParticipantKindEnum.TV_UMPIRE) {
                        if (builder.isNotEmpty()) builder.append(", ")
                        builder.append(it.name)
                    }
                }

            }

            return if (builder.isNotEmpty()) builder.toString() else null
        }

    /**
     * Only the first inning decides: a scorecard exists when innings is non-empty and that inning
     * has a batsmen list or a bowlers list.
     */
    val isScorecard: Boolean
        get() {
            var result = false

            if (!innings.isNullOrEmpty()) {
                result = true

                if (innings!![0].batsmen == null && innings!![0].bowlers == null) result = false
            }

            return result
        }

    /**
     * Delegates to MatchTypeEnum using the raw format string.
     */
    fun isMultiday() = MatchTypeEnum.isMultiDay(matchType)

    /**
     * Has ball by ball comms for any inning
     */
    fun isCommentary(): Boolean {
        // Returns at the first inning reporting commentary, so later innings are not checked.
        if (innings?.isNotEmpty() == true)
            for (inning in innings!!) if (inning.hasCommentary()) return true
        return false
    }

    /**
     * Has a pitch report
     */
    fun hasPitchReport() = venue?.hasPitchReport() == true

    /**
     * Needs a venue whose own validity check passes; a null venue gives false.
     */
    fun hasVenue() = venue?.hasValidData() == true

    /**
     * True when top scorers are available
     */
    fun hasTopScorers(): Boolean {
        return noScorers == 0
    }

    /**
     * Looks up which team bats in innings[index] by comparing ids case-insensitively with the
     * first two teams, and returns that team's short name or "" when nothing matches.
     */
    fun getActiveInningTeam(index: Int): String {
        if (innings != null && innings!!.size > index && teams != null && teams!!.isNotEmpty()) {
            // The batting team id, the compared team ids and the matched short name must be
            // non-null, because !! throws otherwise.
            val battingTeamId = innings!![index].battingTeamId!!

            if (teams!![0].teamId!!.equals(battingTeamId, ignoreCase = true)) return teams!![0].teamNameShort!!
            if (teams!![1].teamId!!.equals(battingTeamId, ignoreCase = true)) return teams!![1].teamNameShort!!
        }

        return ""
    }

    /**
     * id is a 1-based position among active batsmen of the last inning only. For example, with
     * batsmen inactive, active, active, id 2 picks the third entry and gives "shortName runs
     * (balls)", such as "X 34 (20)".
     */
    fun getBatsmanFromInnings(id: Int): String? {
        if (innings != null && !innings!!.isEmpty()) {
            val batsmen = innings!![innings!!.size - 1].batsmen

            if (batsmen != null && !batsmen.isEmpty()) {
                var position = 0

                for (batsman in batsmen) {
                    // position grows only when isActive is true, because && skips the
                    // pre-increment for inactive batsmen.
                    if (batsman.isActive && id == ++position) return batsman.shortName + " " + batsman.runs.toString() + " (" + batsman.balls + ")"
                }
            }
        }
        return null
    }

    /**
     * Returns the short name of the first active bowler in the last inning, or null when there is
     * none.
     */
    fun getBowlerNameFromInnings(): String? {
        if (innings != null && !innings!!.isEmpty()) {
            val bowlers = innings!![innings!!.size - 1].bowlers

            if (bowlers != null && !bowlers.isEmpty()) {
                for (bowler in bowlers) if (bowler.isActive) return bowler.shortName
            }
        }
        return null
    }

    /**
     * Uses the same first active bowler as getBowlerNameFromInnings but formats overs, runs and
     * wickets through the cricket_field_data string resource.
     */
    fun getBowlerDataFromInnings(context: Context): String? {
        if (innings != null && !innings!!.isEmpty()) {
            val bowlers = innings!![innings!!.size - 1].bowlers

            if (bowlers != null && !bowlers.isEmpty()) {
                for (bowler in bowlers) {
                    if (bowler.isActive) return context.getString(
                            R.string.cricket_field_data,
                            bowler.overs.toString(),
                            bowler.runs.toString(),
                            bowler.wickets.toString()
                    )
                }
            }
        }

        return null
    }

    /**
     * Same rule as getSafeScore: true only for a home and an away score.
     */
    fun hasScore() = score?.size == 2

    /**
     * Returns the score at index as text only for a two-entry list and index below 2; for example,
     * [2, 1] with index 1 gives "1", and a three-entry list gives null.
     */
    fun getSafeScore(index: Int): String? {
        return if (score != null && score?.size == 2 && index < 2) score!![index].toString() else null
    }

    fun getSafeScoreOverTime(index: Int): String? {
        return if (scoreOverTime != null && scoreOverTime?.size == 2 && index < 2) scoreOverTime!![index].toString() else null
    }

    fun getSafePenaltyScore(index: Int): String? {
        return if (penScore != null && penScore?.size == 2 && index < 2) penScore!![index].toString() else null
    }

    fun getSafeScoreQ1(index: Int): String? {
        return if (scoreQ1 != null && scoreQ1?.size == 2 && index < 2) scoreQ1!![index].toString() else null
    }

    fun getSafeScoreQ2(index: Int): String? {
        return if (scoreQ2 != null && scoreQ2?.size == 2 && index < 2) scoreQ2!![index].toString() else null
    }

    fun getSafeScoreQ3(index: Int): String? {
        return if (scoreQ3 != null && scoreQ3?.size == 2 && index < 2) scoreQ3!![index].toString() else null
    }

    fun getSafeScoreQ4(index: Int): String? {
        return if (scoreQ4 != null && scoreQ4?.size == 2 && index < 2) scoreQ4!![index].toString() else null
    }

    fun getSafeScoreP1(index: Int): String? {
        return if (scoreP1 != null && scoreP1?.size == 2 && index < 2) scoreP1!![index].toString() else null
    }

    fun getSafeScoreP2(index: Int): String? {
        return if (scoreP2 != null && scoreP2?.size == 2 && index < 2) scoreP2!![index].toString() else null
    }

    fun getSafeScoreP3(index: Int): String? {
        return if (scoreP3 != null && scoreP3?.size == 2 && index < 2) scoreP3!![index].toString() else null
    }

    /**
     * Same size and index rule as getSafeScore, applied to the string list comScore.
     */
    fun getCricketScore(index: Int): String? {
        return if (comScore != null && comScore?.size == 2 && index < 2) comScore?.get(index) else null
    }

    // With four teams, indexes 1 and 2 are swapped
    fun getSafeTeam(index: Int): ExtendedTeam? {
        // With two teams, indexes 0 and 1 map directly and any other index gives null. With four,
        // caller index 0, 1, 2, 3 reaches teams 0, 2, 1, 3, and any other list size gives null.
        var extendedTeam: ExtendedTeam? = null

        if (teams != null && teams!!.size == 2) {
            when (index) {
                0 -> extendedTeam = teams!![0]
                1 -> extendedTeam = teams!![1]
                else -> {
                }
            }
        } else if (teams != null && teams!!.size == 4) when (index) {
            0 -> extendedTeam = teams!![0]
            1 -> extendedTeam = teams!![2]
            2 -> extendedTeam = teams!![1]
            3 -> extendedTeam = teams!![3]
            else -> {
            }
        }

        return extendedTeam
    }

    /**
     * Uses the same index mapping as getSafeTeam but returns only the team id, which may itself be
     * null.
     */
    fun getSafeTeamId(index: Int): String? {
        var id: String? = null

        if (teams != null && teams!!.size == 2) {
            when (index) {
                0 -> id = teams!![0].teamId
                1 -> id = teams!![1].teamId
            }
        } else if (teams != null && teams!!.size == 4) when (index) {
            0 -> id = teams!![0].teamId
            1 -> id = teams!![2].teamId
            2 -> id = teams!![1].teamId
            3 -> id = teams!![3].teamId
        }

        return id
    }

    /**
     * Uses the same index mapping as getSafeTeam and returns teamName, so index 1 of a four-team
     * list gives the name of teams[2].
     */
    fun getSafeTeamName(index: Int): String? {
        var name: String? = null

        if (teams != null && teams!!.size == 2) {
            when (index) {
                0 -> name = teams!![0].teamName
                1 -> name = teams!![1].teamName
            }
        } else if (teams != null && teams!!.size == 4) when (index) {
            0 -> name = teams!![0].teamName
            1 -> name = teams!![2].teamName
            2 -> name = teams!![1].teamName
            3 -> name = teams!![3].teamName
        }
        return name
    }
}
