/*
 * Builds the short status texts of match rows from a match's overall and detailed status.
 * setShortMatchStatus writes into the given TextView, reading strings from its context. The other
 * two return strings for the green marks beside a winner. getGreenAggStatus calls
 * getGreenMainStatus first, so the two marks never appear together.
 */
package com.taltanix.bw.helper

import android.text.format.DateFormat
import android.widget.TextView

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.MatchStatusEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.utils.DateUtils

import java.util.Locale

/**
 * The short status texts of the match rows.
 */
@Suppress("DEPRECATION")
object StatusHelper {

    /**
     * The status column of a match row. A live match shows its live status text (such as the
     * minute), or "Live" without one. A match that has not started shows its start time when
     * showStartTime, otherwise a dash. A finished match shows "FT", except in the results lists of a
     * stage or team, whose rows span many days: there it shows the day it was played. Postponed and
     * interrupted matches show their short mark; any other status its status text, or a dash.
     */
    fun setShortMatchStatus(
        textView: TextView,
        match: ExtendedMatch,
        matchesListType: MatchesListType,
        showStartTime: Boolean
    ) {
        val context = textView.context
        // The when covers every overall status plus null, so each match gets some text.
        textView.text = when (match.matchOverallStatus) {
            // ifEmpty replaces only an empty statusTxt; a blank one is shown as it is.
            MatchOverallStatus.IN_PROGRESS -> match.statusTxt.ifEmpty { context.getString(R.string.status_short_live) }
            MatchOverallStatus.NOT_STARTED -> {
                if (showStartTime) DateUtils.getTime(DateUtils.convertTextFormatToUnixTime(match.start)) else NO_STATUS
            }
            MatchOverallStatus.FINISHED -> {
                // Every list type other than MATCHES takes the date branch.
                if (matchesListType == MatchesListType.MATCHES) {
                    context.getString(R.string.status_short_finished)
                } else {
                    // The skeleton dMM asks for the day and a two-digit month;
                    // getBestDateTimePattern orders and separates them for the default locale.
                    val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "dMM")
                    DateFormat.format(pattern, DateUtils.convertTextFormatToUnixTime(match.start)).toString()
                }
            }
            MatchOverallStatus.POSTPONED -> context.getString(R.string.status_short_postponed)
            MatchOverallStatus.INTERRUPTED -> context.getString(R.string.status_short_interrupted)
            // A match with no overall status falls back to its raw status text, or to the dash
            // when that is empty.
            null -> match.statusTxt.ifEmpty { NO_STATUS }
        }
    }

    /**
     * How a finished match was decided beyond regular time, shown in green beside the winner:
     * after extra time, on penalties, by a golden or silver goal, after overtime, or by an awarded
     * win. Empty for every other match, including one still being played.
     */
    fun getGreenMainStatus(match: ExtendedMatch): String {
        // The else branch returns early, so only the six listed statuses reach the string lookup.
        val id = when (match.matchStatus) {
            MatchStatusEnum.FINISHED_AFTER_EXTRA_TIME_STATUS -> R.string.status_short_after_extra_time
            MatchStatusEnum.FINISHED_AFTER_PENALTIES_STATUS -> R.string.status_short_after_penalties
            MatchStatusEnum.FINISHED_AFTER_GOLDEN_GOAL_STATUS -> R.string.status_short_after_golden_goal
            MatchStatusEnum.FINISHED_AFTER_SILVER_GOAL_STATUS -> R.string.status_short_after_silver_goal
            MatchStatusEnum.FINISHED_AFTER_OVERTIME_STATUS -> R.string.status_short_after_overtime
            MatchStatusEnum.FINISHED_AFTER_AWARDED_WIN_STATUS -> R.string.status_short_awarded
            else -> return ""
        }
        return AppWrapper.getString(id)
    }

    /**
     * "Agg." beside a winner that went through on aggregate: the match is finished, one team is
     * marked as the winner, yet it did not outscore the other team in this match, and the match
     * was not decided beyond regular time (getGreenMainStatus is empty). Empty otherwise, and for
     * a match without a two-entry score.
     */
    fun getGreenAggStatus(match: ExtendedMatch): String {
        // Checking the main status first keeps Agg. from appearing beside a win already marked as
        // after extra time, penalties or the like.
        if (!match.isFinished || getGreenMainStatus(match).isNotEmpty()) {
            return ""
        }
        val score = match.score
        // Requiring exactly two entries keeps indexes 0 and 1 valid below.
        if (score == null || score.size != 2) {
            return ""
        }
        // Team 0 is checked first, so if both teams are flagged, team 0 counts as the winner; a
        // null team counts as not winning.
        val winnerIndex = when {
            match.getSafeTeam(0)?.isWin == true -> 0
            match.getSafeTeam(1)?.isWin == true -> 1
            else -> return ""
        }
        // 1 - winnerIndex picks the other team. With score [1, 2] and team 0 the winner, 1 <= 2
        // gives Agg., and [2, 2] does too; with [3, 1] the winner outscored, so the result is
        // empty.
        return if (score[winnerIndex] <= score[1 - winnerIndex]) AppWrapper.getString(R.string.status_short_aggregate) else ""
    }

    private const val NO_STATUS = "-"
}
