/*
 * Fills a baseball score grid: a header of up to nine inning numbers, one row of per-inning scores
 * for each team, and runs, hits and errors totals. scoreInning must hold exactly two lists, and
 * the length of list 0 decides how many innings exist. When there are more than nine innings, the
 * grid slides to show the last nine. getInningTitle and getInningScore both pass through
 * isInningAvailable and use the same max - min + position arithmetic, so each score lines up under
 * its inning number. Any failure while reading an inning yields null, which clears that cell.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.AdapterItemMatchInfoScoreBaseballBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.ui.utils.TextViewUtils
import kotlin.math.min

class InfoContentScoreBaseballViewHolder(private val binding: AdapterItemMatchInfoScoreBaseballBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setBinding(
        adapterIncidentItem: MatchInfoAdapter.AdapterItem,
        homeIndex: Int,
        awayIndex: Int
    ) {
        // The item must carry a match; the !! throws a NullPointerException for an item without
        // one.
        val match = adapterIncidentItem.match!!
        binding.title.text = null

        // This check covers only the abbreviations. Without teams, the runs, hits and errors
        // lines below leave their views empty.
        if (match.teams?.isNotEmpty() == true) {
            binding.homeTeamName.text = match.teams!![homeIndex].abbr
            binding.awayTeamName.text = match.teams!![awayIndex].abbr
        }

        // There are nine fixed columns at positions 0 to 8; a position beyond the innings in list
        // 0 gets null, and that column header is cleared.
        binding.titleInning1.text = getInningTitle(match, 0)
        binding.titleInning2.text = getInningTitle(match, 1)
        binding.titleInning3.text = getInningTitle(match, 2)
        binding.titleInning4.text = getInningTitle(match, 3)
        binding.titleInning5.text = getInningTitle(match, 4)
        binding.titleInning6.text = getInningTitle(match, 5)
        binding.titleInning7.text = getInningTitle(match, 6)
        binding.titleInning8.text = getInningTitle(match, 7)
        binding.titleInning9.text = getInningTitle(match, 8)

        // These one-letter headers are plain strings and do not depend on the match.
        binding.titleRuns.text = binding.titleRuns.context.getString(R.string.runs_one_char)
        binding.titleHits.text = binding.titleRuns.context.getString(R.string.hits_one_char)
        binding.titleErrors.text = binding.titleRuns.context.getString(R.string.errors_one_char)

        // home inning
        binding.inning1Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 0)
        // Home cells read the list at homeIndex in scoreInning and away cells the list at
        // awayIndex, so each index must be 0 or 1; any other index fails inside getInningScore and
        // leaves the cell empty.
        binding.inning2Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 1)
        binding.inning3Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 2)
        binding.inning4Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 3)
        binding.inning5Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 4)
        binding.inning6Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 5)
        binding.inning7Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 6)
        binding.inning8Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 7)
        binding.inning9Home.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.HOME, 8)

        // away inning
        binding.inning1Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 0)
        binding.inning2Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 1)
        binding.inning3Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 2)
        binding.inning4Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 3)
        binding.inning5Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 4)
        binding.inning6Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 5)
        binding.inning7Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 6)
        binding.inning8Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 7)
        binding.inning9Away.mainScoreTextView.text = getInningScore(match, homeIndex, awayIndex, TeamEnum.AWAY, 8)

        // styles
        FontWrapper.setFontCustomBold(binding.runsHome, true)
        FontWrapper.setFontCustomBold(binding.runsAway, true)

        // colors
        TextViewUtils.setCustomTextColor(binding.runsHome, if (match.isLive()) R.color.color_selected_green else R.color.colorAdapterContentText)
        TextViewUtils.setCustomTextColor(binding.runsAway, if (match.isLive()) R.color.color_selected_green else R.color.colorAdapterContentText)

        // runs
        binding.runsHome.text = match.teams?.getOrNull(homeIndex)?.runs
        binding.hitsHome.mainScoreTextView.text = match.teams?.getOrNull(homeIndex)?.hits
        binding.errorsHome.mainScoreTextView.text = match.teams?.getOrNull(homeIndex)?.errors

        binding.runsAway.text = match.teams?.getOrNull(awayIndex)?.runs
        binding.hitsAway.mainScoreTextView.text = match.teams?.getOrNull(awayIndex)?.hits
        binding.errorsAway.mainScoreTextView.text = match.teams?.getOrNull(awayIndex)?.errors

    }

    /**
     * Rejects a null or empty scoreInning, one without exactly two lists, and any position at or
     * past the length of list 0; a null list 0 counts as length 0, so every position fails.
     */
    private fun isInningAvailable(match: Match, position: Int): Boolean {
        return !(match.scoreInning == null
                || match.scoreInning!!.isEmpty()
                || match.scoreInning!!.size != 2
                || position >=
                (match.scoreInning!![0]?.size ?: 0))
    }

    /**
     * Example: list 0 with 12 innings gives max 12 and min 9, so position 0 maps to index 3 and is
     * titled "4", and position 8 maps to index 11, titled "12". With 6 innings the offset is 0:
     * positions 0 to 5 show "1" to "6", and positions 6 to 8 are unavailable.
     */
    private fun getInningTitle(match: Match, position: Int): String? {
        return try {
            if (isInningAvailable(match, position)) {
                val max: Int = match.scoreInning!![0]!!.size
                val min = min(max, 9)
                val inning: Int = max - min + position
                (inning + 1).toString()
            } else {
                null
            }
        } catch (ex: Exception) {
            null
        }
    }

    private fun getInningScore(
        match: Match,
        homeIndex: Int,
        awayIndex: Int,
        teamEnum: TeamEnum,
        position: Int
    ): String? {
        return try {
            if (isInningAvailable(match, position)) {
                // Only HOME selects homeIndex; every other TeamEnum value reads the list at
                // awayIndex.
                val listIndex = if (teamEnum == TeamEnum.HOME) homeIndex else awayIndex
                // The window is list 0's, as the titles', so each score stands under its inning.
                // An index past this team's list (an inning it did not bat) is caught below and
                // gives null.
                val max: Int = match.scoreInning!![0]!!.size
                val min = min(max, 9)
                val inning: Int = max - min + position
                // The entry goes through toInt before toString, so the cell shows the whole-number
                // form of the stored value.
                match.scoreInning!![listIndex]?.get(inning)?.toInt().toString()
            } else {
                null
            }
        } catch (ex: Exception) {
            null
        }
    }
}
