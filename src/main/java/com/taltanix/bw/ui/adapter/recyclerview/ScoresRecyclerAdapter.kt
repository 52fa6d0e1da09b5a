/*
 * Binds a flat list of AdapterScoreItem rows to a RecyclerView as stage headers, date headers,
 * dividers, a fallback null row and three match layouts (odds side, odds bellow, cricket).
 * getItemViewType reports each item's Type value. onCreateViewHolder turns that number back into a
 * Type with fromInteger to pick the binding, and onBindViewHolder reads the item's type again to
 * cast the holder and fill it. The private match holders read adapter fields such as
 * matchesListType, activeFragmentEnum and oddsRemoteConfig, and call notifyItemChanged after a bet
 * slip tap. The companion isDifferent compares two item lists so a caller can decide whether to
 * call setItemsAndNotify.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.component.function.odds.OddsFormatComponent
import com.taltanix.bw.component.function.odds.OddsLiveComponent
import com.taltanix.bw.component.function.odds.OddsVisibilityComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.extended.ExtendedStage
import com.taltanix.bw.databinding.AdapterItemScoresDateBinding
import com.taltanix.bw.databinding.AdapterItemScoresDividerBinding
import com.taltanix.bw.databinding.AdapterItemScoresMatchCricketBinding
import com.taltanix.bw.databinding.AdapterItemScoresMatchOddsBellowBinding
import com.taltanix.bw.databinding.AdapterItemScoresMatchOddsSideBinding
import com.taltanix.bw.databinding.AdapterItemScoresStageBinding
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.helper.StatusHelper
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter.AdapterScoreItem.Type.VIEW_TYPE_DATE
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter.AdapterScoreItem.Type.VIEW_TYPE_DIVIDER
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter.AdapterScoreItem.Type.VIEW_TYPE_MATCH_CRICKET
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter.AdapterScoreItem.Type.VIEW_TYPE_MATCH_ODDS_BELLOW
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter.AdapterScoreItem.Type.VIEW_TYPE_MATCH_ODDS_SIDE
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter.AdapterScoreItem.Type.VIEW_TYPE_NULL
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter.AdapterScoreItem.Type.VIEW_TYPE_STAGE
import com.taltanix.bw.ui.adapter.viewholder.ScoresDateViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresDividerViewHolder
import com.taltanix.bw.ui.adapter.viewholder.ScoresStageViewHolder
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamEnum
import com.mivenix.favourites.data.enums.TeamOrder
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.data.enums.match.MatchStatus
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.DateUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig
import com.mivenix.odds.data.enums.OddsScreen
import com.mivenix.odds.utils.OddsBackgroundUtils
import com.mivenix.odds.utils.OddsColorUtils
import com.mivenix.odds.utils.OddsLinkUtils

/**
 * matchesListType stays fixed for the adapter's lifetime, so every odds-side and odds-bellow row
 * of one adapter takes the same favourite and win-status branch. activeFragmentEnum is only
 * forwarded to BindingUtils.setMatchScore. items is a public var that setItemsAndNotify replaces
 * as a whole.
 */
class ScoresRecyclerAdapter(
    private val activeFragmentEnum: ActiveFragmentEnum,
    private val matchesListType: MatchesListType,
    var items: ArrayList<AdapterScoreItem>
) :
    BaseRecyclerViewAdapter() {
    /**
     * Captured once when the adapter is built. Each odds tap that opens a link passes it to
     * OddsLinkUtils.openOddsLink through the adapter.
     */
    private val oddsRemoteConfig: OddsRemoteConfig = OddsVisibilityComponent.oddsRemoteConfig
    /**
     * Taken from the sport active when the adapter is built and handed to both odds holders. A
     * later change of the active sport does not alter this adapter's icon.
     */
    private val possessionIcon = SportHelper.getPossessionIcon(SportHelper.getActiveSport())
    /**
     * True only for stage results. It is passed to the bellow row's setBasketballScores.
     */
    private val showAllScoresValues = this.matchesListType === MatchesListType.RESULTS_STAGE

    /**
     * Stores the given list itself, not a copy, and redraws all rows with notifyDataSetChanged.
     * isDifferent can be checked first to skip a full redraw when the match rows are unchanged.
     */
    fun setItemsAndNotify(items: ArrayList<AdapterScoreItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An id that matches no Type value becomes VIEW_TYPE_NULL, so an unknown view type
        // inflates the shared null row instead of failing.
        val type = AdapterScoreItem.Type.fromInteger(viewType)

        // The when covers every Type entry without an else branch, so a new entry in Type stops
        // this from compiling until a branch is added. Each binding is inflated against the parent
        // but not attached, because RecyclerView attaches rows itself.
        return when (type) {
            VIEW_TYPE_STAGE -> {
                val binding = AdapterItemScoresStageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ScoresStageViewHolder(binding)
            }

            VIEW_TYPE_DATE -> {
                val binding = AdapterItemScoresDateBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ScoresDateViewHolder(binding)
            }

            VIEW_TYPE_MATCH_ODDS_SIDE -> {
                val binding = AdapterItemScoresMatchOddsSideBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // Both odds layouts receive the adapter's possessionIcon and draw it beside
                // whichever displayed team has hasBall set to true.
                ScoresMatchOddsSideViewHolder(binding, possessionIcon)
            }

            VIEW_TYPE_MATCH_ODDS_BELLOW -> {
                val binding = AdapterItemScoresMatchOddsBellowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ScoresMatchOddsBellowViewHolder(binding, possessionIcon)
            }

            VIEW_TYPE_MATCH_CRICKET -> {
                val binding = AdapterItemScoresMatchCricketBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // The cricket holder takes no possession icon; it picks bat and ball drawables
                // itself from the match's activeTeam.
                ScoresMatchCricketViewHolder(binding)
            }

            VIEW_TYPE_DIVIDER -> {
                val binding = AdapterItemScoresDividerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ScoresDividerViewHolder(binding)
            }

            VIEW_TYPE_NULL -> {
                val binding = AdapterItemSharedNullBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // Reached for VIEW_TYPE_NULL and for any id that fromInteger could not match,
                // since both lead to the same entry.
                SharedNullViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder class is chosen from the item's type, the same value getItemViewType reported
        // for this position, so each cast matches the holder that onCreateViewHolder built for
        // that number.
        val scoreItem = items[position]
        when (scoreItem.type) {
            VIEW_TYPE_STAGE -> {
                (viewHolder as ScoresStageViewHolder).setBinding(scoreItem)
            }

            VIEW_TYPE_DATE -> {
                (viewHolder as ScoresDateViewHolder).setBinding(scoreItem)
            }

            // Match holders also get the adapter and the bind position. Their bet slip tap
            // listeners pass that position to notifyItemChanged to redraw just this row.
            VIEW_TYPE_MATCH_ODDS_SIDE -> {
                (viewHolder as ScoresMatchOddsSideViewHolder).setBinding(scoreItem, this, position)
            }

            VIEW_TYPE_MATCH_ODDS_BELLOW -> {
                (viewHolder as ScoresMatchOddsBellowViewHolder).setBinding(scoreItem, this, position)
            }

            VIEW_TYPE_MATCH_CRICKET -> {
                (viewHolder as ScoresMatchCricketViewHolder).setBinding(scoreItem, this, position)
            }

            // Divider and null rows carry no data, so binding leaves them as inflated.
            VIEW_TYPE_DIVIDER, VIEW_TYPE_NULL -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the raw Int stored in the item's Type, for example 11 for an odds-bellow match row.
     * onCreateViewHolder receives this same number as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.value
    }

    /**
     * Row model whose type is set once by the chosen constructor, which also fills only the field
     * for that type: stage, match or date, and none for a divider. No constructor yields
     * VIEW_TYPE_NULL; that entry only comes from fromInteger.
     */
    class AdapterScoreItem {
        /**
         * Read by both getItemViewType and onBindViewHolder, so the two always agree for a given
         * item.
         */
        val type: Type
        /**
         * Filled by the match constructor. The three match holders read it with a non-null
         * assertion.
         */
        var match: ExtendedMatch? = null
        var stage: ExtendedStage? = null
        var date: String? = null

        /**
         * A null stage still produces a stage row; the stage holder then receives an item whose
         * stage is null.
         */
        constructor(stage: ExtendedStage?) {
            this.type = VIEW_TYPE_STAGE
            this.stage = stage
        }

        /**
         * The row layout is fixed by the sport active when the item is built. Basketball, hockey
         * and tennis get the odds-bellow row, cricket gets the cricket row, and every other sport
         * gets the odds-side row. Items built before the active sport changes keep their old type.
         * Each side's isWin and hasBall are set from the match's win and onServe (0 home, 1 away).
         */
        constructor(match: ExtendedMatch?) {
            when (SportHelper.getActiveSport()) {
                Sport.BASKETBALL, Sport.HOCKEY, Sport.TENNIS -> this.type = VIEW_TYPE_MATCH_ODDS_BELLOW
                Sport.CRICKET -> this.type = VIEW_TYPE_MATCH_CRICKET
                else -> this.type = VIEW_TYPE_MATCH_ODDS_SIDE
            }
            this.match = match
            // With a null match the safe call skips the loop, and a side for which getSafeTeam
            // returns null is skipped as well. Example: win = 1 and onServe = 0 give home isWin
            // false and hasBall true, and away isWin true and hasBall false.
            for (side in 0..1) match?.getSafeTeam(side)?.apply { isWin = match.win == side; hasBall = match.onServe == side }
        }

        /**
         * A null date still yields a date row; only the date field stays null.
         */
        constructor(date: String?) {
            this.type = VIEW_TYPE_DATE
            this.date = date
        }

        /**
         * Divider rows are built with no data, and onBindViewHolder does nothing for them.
         */
        constructor() {
            this.type = VIEW_TYPE_DIVIDER
        }

        /**
         * value is the view type number RecyclerView sees. Values must stay distinct, because
         * fromInteger returns the first entry whose value matches, and two entries sharing a value
         * would inflate the same layout. The match layouts sit together at 10, 11 and 12.
         */
        enum class Type(var value: Int) {
            VIEW_TYPE_STAGE(1),
            VIEW_TYPE_MATCH_ODDS_SIDE(10),
            VIEW_TYPE_MATCH_ODDS_BELLOW(11),
            VIEW_TYPE_MATCH_CRICKET(12),
            VIEW_TYPE_DATE(20),
            VIEW_TYPE_DIVIDER(50),
            VIEW_TYPE_NULL(99);

            companion object {
                /**
                 * Scans entries in declaration order and returns the first match. With the values
                 * above, 12 gives VIEW_TYPE_MATCH_CRICKET and 13 gives VIEW_TYPE_NULL.
                 */
                fun fromInteger(id: Int): Type {
                    for (type in entries) {
                        if (type.value == id) {
                            return type
                        }
                    }
                    // Fallback for ids that no entry holds. onCreateViewHolder turns it into the
                    // shared null row.
                    return VIEW_TYPE_NULL
                }
            }
        }
    }

    //region VIEW HOLDERS

    private class ScoresMatchCricketViewHolder(private val binding: AdapterItemScoresMatchCricketBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Fills a cricket row in a fixed order: favourite state first, then status, batting icons,
         * crr, comment, odds and winner fonts, then names, scores, background, favourite icon and
         * click handlers. scoreItem.match and match.matchId are asserted non-null, so both are
         * preconditions for binding. Teams are read by raw index 0 for home and 1 for away, not
         * through HomeAwayWrapper.
         */
        fun setBinding(scoreItem: AdapterScoreItem, adapter: ScoresRecyclerAdapter, position: Int) {
            val match = scoreItem.match!!

            // Favourite state is checked for the active sport, using the match id and the team ids
            // that getSafeTeamId returns for positions 0 to 3.
            val matchFavourite = FavouritesWrapper.isMatchFavourite(
                SportHelper.getActiveSport(),
                match.matchId!!,
                match.getSafeTeamId(0),
                match.getSafeTeamId(1),
                match.getSafeTeamId(2),
                match.getSafeTeamId(3)
            )
            // Computed once and passed to both the favourite icon and its listener, so the two
            // agree on whether the match can be subscribed.
            val canBeSubscribed = MatchOverallStatus.canBeSubscribed(match.overallStatus)

            // Called before any view is filled, with the adapter and this row's position.
            setScoresMatch(adapter, position)
            setMatchStatus(match)
            setMatchActiveTeam(match)
            setMatchCrr(match)
            setMatchComment(match)
            setMatchOdds(match, adapter, position)
            setWinner(match)

            // The info line comes from getMatchInfo: the order alone for a match in progress,
            // otherwise the start time followed by the order.
            binding.matchInfo.setText(this.getMatchInfo(match))
            binding.homeTeamName.setText(match.teams?.get(0)?.teamName)
            binding.awayTeamName.setText(match.teams?.get(1)?.teamName)
            binding.homeTeamScore.setText(match.getCricketScore(0))
            binding.awayTeamScore.setText(match.getCricketScore(1))
            // Each score view is hidden when getCricketScore returns null for its side, so a match
            // scored for one side only shows just that side's score.
            binding.homeTeamScore.visibility = if (match.getCricketScore(0) != null) View.VISIBLE else View.GONE
            binding.awayTeamScore.visibility = if (match.getCricketScore(1) != null) View.VISIBLE else View.GONE

            // Only the last row of a list gets the rounded-bottom drawable; the others get the
            // plain one. Both cases are set on every bind because the holder is reused across
            // positions.
            LinearLayoutUtils.setCustomBackgroundDrawable(
                binding.rootView,
                if (match.isLastItemInList) R.drawable.white_rectangle_bg_bottom else R.drawable.white_rectangle_bg_nothing
            )

            // FAVOURITES
            setScoresFavouriteIcon(binding.favouriteIcon, matchFavourite, canBeSubscribed)
            // The listener is set after the icon and uses the same canBeSubscribed value.
            setScoresOnFavouriteListener(binding.favouriteIcon, match, canBeSubscribed)

            // A tap anywhere on the row opens match detail for the match captured at this bind.
            setOnClickMatchListener(match)
        }

        /**
         * Shows cricketStatus as the text and colours its background by the status id. Started and
         * the four innings get red; abandoned, postponed and delayed get orange; innings break,
         * lunch, stumps and tea get green; any status not listed gets black.
         */
        private fun setMatchStatus(match: ExtendedMatch) {
            binding.matchStatus.setText(match.cricketStatus)

            when (MatchStatus.fromId(match.status)) {
                MatchStatus.STARTED_STATUS, MatchStatus.FIRST_INNING_STATUS,
                MatchStatus.SECOND_INNING_STATUS, MatchStatus.THIRD_INNING_STATUS,
                MatchStatus.FOURTH_INNING_STATUS -> {
                    TextViewUtils.setCustomBackgroundDrawable(
                        binding.matchStatus, com.taltanix.bw.root.R.drawable.background_status_red
                    )
                }

                MatchStatus.ABANDONED_STATUS, MatchStatus.POSTPONED_STATUS,
                MatchStatus.DELAYED_STATUS -> {
                    TextViewUtils.setCustomBackgroundDrawable(
                        binding.matchStatus, com.taltanix.bw.root.R.drawable.background_status_orange
                    )
                }

                MatchStatus.INNINGS_BREAK_STATUS, MatchStatus.LUNCH_STATUS,
                MatchStatus.STUMPS_STATUS, MatchStatus.TEA_BREAK_STATUS -> {
                    TextViewUtils.setCustomBackgroundDrawable(
                        binding.matchStatus, com.taltanix.bw.root.R.drawable.background_status_green
                    )
                }

                else -> TextViewUtils.setCustomBackgroundDrawable(
                    binding.matchStatus, com.taltanix.bw.root.R.drawable.background_status_black
                )
            }
        }

        /**
         * Builds the line above the teams, which starts with two spaces in both forms. In
         * progress, it is two spaces plus the order. Otherwise the start text is converted to Unix
         * time, formatted by DateUtils.getTime, and joined to the order with " | ". For example, a
         * time of "18:00" and order "2" give "  18:00 | 2". The result is never null, despite the
         * nullable return type.
         */
        private fun getMatchInfo(match: ExtendedMatch): String? {
            var matchInfo = ""
            // Identity comparison on an enum entry gives the same result as equals here.
            if (match.matchOverallStatus === MatchOverallStatus.IN_PROGRESS) {
                matchInfo += "  " + match.order
            } else {
                matchInfo += "  " + DateUtils.getTime(DateUtils.convertTextFormatToUnixTime(match.start))
                matchInfo += " | " + match.order
            }

            return matchInfo
        }

        /**
         * Icons show only for a live match whose activeTeam is 0 or 1: the active side gets the
         * bat and the other side the ball. For example, activeTeam = 0 puts the bat on home and
         * the ball on away. Any other value, or a match that is not live, clears both icons, so a
         * reused row keeps none from its previous match.
         */
        private fun setMatchActiveTeam(match: ExtendedMatch) {
            if (match.activeTeam != null && (match.activeTeam == 0 || match.activeTeam == 1) && match.isLive()) {
                ImageViewUtils.setCustomImageDrawable(
                    binding.homeTeamIcon,
                    if (match.activeTeam == 0) R.drawable.ic_sport_cricket_bat else R.drawable.ic_sport_cricket_ball
                )
                ImageViewUtils.setCustomImageDrawable(
                    binding.awayTeamIcon,
                    if (match.activeTeam == 1) R.drawable.ic_sport_cricket_bat else R.drawable.ic_sport_cricket_ball
                )
            } else {
                ImageViewUtils.setCustomImageDrawable(binding.homeTeamIcon, null)
                ImageViewUtils.setCustomImageDrawable(binding.awayTeamIcon, null)
            }
        }

        /**
         * The comment view is hidden only for a null comment; an empty string still leaves it
         * visible. Finished matches show it in the selected green colour, and every other overall
         * status uses the normal content colour.
         */
        private fun setMatchComment(match: ExtendedMatch) {
            binding.matchComment.setText(match.comment)
            binding.matchComment.visibility = if (match.comment != null) View.VISIBLE else View.GONE
            when (match.matchOverallStatus) {
                MatchOverallStatus.FINISHED -> TextViewUtils.setCustomTextColor(
                    binding.matchComment, com.taltanix.bw.root.R.color.colorSelectedGreen
                )

                else -> TextViewUtils.setCustomTextColor(
                    binding.matchComment, com.taltanix.bw.root.R.color.colorAdapterContentText
                )
            }
        }

        /**
         * A non-null crr is formatted into the cricket_crr string. A null crr clears the text,
         * while the view's visibility is left as it is.
         */
        private fun setMatchCrr(match: ExtendedMatch) {
            if (match.crr != null) {
                binding.matchCrr.setText(
                    binding.rootView.context.getString(com.taltanix.bw.root.R.string.cricket_crr, match.crr)
                )
            } else {
                binding.matchCrr.setText(null)
            }
        }

        /**
         * Odds appear only when the match has odds in the list and OddsLiveComponent allows them
         * for the match's live state. Any exception inside the block, such as null odds or an
         * index past the end of values, is recorded with CrashlyticsWrapper and the remaining
         * steps of the block are skipped.
         */
        private fun setMatchOdds(match: ExtendedMatch, adapter: ScoresRecyclerAdapter, position: Int) {
            val showOdds = match.isOddsInList() && OddsLiveComponent.showOdds(match.isLive())
            if (showOdds) {
                try {
                    // Exactly three values count as three-way. Any other size passes allThreeOdds
                    // false to HomeAwayWrapper and hides odds1 further down.
                    val allThreeOdds = match.odds!!.values!!.size == 3

                    // Screen slots 1, 2 and 3 are translated into positions in odds.values for the
                    // active sport, so the on-screen order need not follow the list order.
                    val indexOddsOne = HomeAwayWrapper.getOddsValueIndex(
                        SportHelper.getActiveSport(), 1, allThreeOdds
                    )
                    val indexOddsTwo = HomeAwayWrapper.getOddsValueIndex(
                        SportHelper.getActiveSport(), 2, allThreeOdds
                    )
                    val indexOddsThree = HomeAwayWrapper.getOddsValueIndex(
                        SportHelper.getActiveSport(), 3, allThreeOdds
                    )

                    // Background Drawable
                    OddsBackgroundUtils.setBackgroundDrawable(
                        binding.odds.odds1, BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsOne).valueId)
                    )
                    // As with odds1, each slot's background, gray title colour and green price
                    // colour are all set from the same hasId check of its value id against the bet
                    // slip.
                    OddsBackgroundUtils.setBackgroundDrawable(
                        binding.odds.odds2, BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsTwo).valueId)
                    )
                    OddsBackgroundUtils.setBackgroundDrawable(
                        binding.odds.odds3, BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsThree).valueId)
                    )

                    // Text Color
                    OddsColorUtils.setGrayTextColor(
                        binding.odds.odds1a, BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsOne).valueId)
                    )
                    OddsColorUtils.setGrayTextColor(
                        binding.odds.odds2a, BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsTwo).valueId)
                    )
                    OddsColorUtils.setGrayTextColor(
                        binding.odds.odds3a, BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsThree).valueId)
                    )

                    // Text Color
                    OddsColorUtils.setGreenTextColor(
                        binding.odds.odds1b, BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsOne).valueId)
                    )
                    OddsColorUtils.setGreenTextColor(
                        binding.odds.odds2b, BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsTwo).valueId)
                    )
                    OddsColorUtils.setGreenTextColor(
                        binding.odds.odds3b, BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsThree).valueId)
                    )

                    // The container is made visible only after all the styling calls have run
                    // without an exception.
                    ViewUtils.visible(binding.odds.odds)

                    // In this layout only odds1 is toggled by the value count, and odds2 and odds3
                    // keep their layout visibility. For example, a two-value market hides odds1
                    // and shows the other two slots.
                    binding.odds.odds1.visibility = if (allThreeOdds) View.VISIBLE else View.GONE

                    // Each slot shows the title of its value and a price string from
                    // OddsFormatComponent.getPriceBasedOnSettings.
                    binding.odds.odds1a.text = match.odds!!.values!!.get(indexOddsOne).title
                    binding.odds.odds1b.text = OddsFormatComponent.getPriceBasedOnSettings(match.odds!!.values!!.get(indexOddsOne))

                    binding.odds.odds2a.text = match.odds!!.values!!.get(indexOddsTwo).title
                    binding.odds.odds2b.text = OddsFormatComponent.getPriceBasedOnSettings(match.odds!!.values!!.get(indexOddsTwo))

                    binding.odds.odds3a.text = match.odds!!.values!!.get(indexOddsThree).title
                    binding.odds.odds3b.text = OddsFormatComponent.getPriceBasedOnSettings(match.odds!!.values!!.get(indexOddsThree))

                    // ON CLICK

                    if (BetSlipWrapper.isEnabled) {
                        // With the bet slip enabled, a tap passes the slot's value index to
                        // BetSlipWrapper.changeId and redraws only this row. The background and
                        // colours are then recomputed from hasId on the next bind. position is the
                        // one captured when this row was bound.
                        binding.odds.odds1.setOnClickListener {
                            BetSlipWrapper.changeId(match, indexOddsOne)
                            adapter.notifyItemChanged(position)
                        }
                        binding.odds.odds2.setOnClickListener {
                            BetSlipWrapper.changeId(match, indexOddsTwo)
                            adapter.notifyItemChanged(position)
                        }
                        binding.odds.odds3.setOnClickListener {
                            BetSlipWrapper.changeId(match, indexOddsThree)
                            adapter.notifyItemChanged(position)
                        }
                    } else {
                        // With the bet slip disabled, a tap opens the odds link for this match and
                        // the tapped value index, with the screen set to LIST and the config the
                        // adapter captured at construction.
                        binding.odds.odds1.setOnClickListener { v: View? ->
                            OddsLinkUtils.openOddsLink(
                                v!!.getContext(), SportHelper.getActiveSport(), OddsScreen.LIST, match.matchId, adapter.oddsRemoteConfig, match.odds, indexOddsOne
                            )
                        }
                        binding.odds.odds2.setOnClickListener { v: View? ->
                            OddsLinkUtils.openOddsLink(
                                v!!.getContext(), SportHelper.getActiveSport(), OddsScreen.LIST, match.matchId, adapter.oddsRemoteConfig, match.odds, indexOddsTwo
                            )
                        }
                        binding.odds.odds3.setOnClickListener { v: View? ->
                            OddsLinkUtils.openOddsLink(
                                v!!.getContext(), SportHelper.getActiveSport(), OddsScreen.LIST, match.matchId, adapter.oddsRemoteConfig, match.odds, indexOddsThree
                            )
                        }
                    }
                } catch (e: Exception) {
                    CrashlyticsWrapper.recordException(e)
                }
            } else {
                // Hides the whole odds container when the match has no odds in the list or
                // OddsLiveComponent declines them.
                ViewUtils.gone(binding.odds.odds)
            }
        }

        /**
         * Bolds the name and score of the side whose index equals win: 0 for home, 1 for away. Any
         * other value leaves both regular. Both sides are set on every bind, so a reused row drops
         * an old winner's bold.
         */
        private fun setWinner(match: ExtendedMatch) {
            FontWrapper.setFontCustomBold(binding.homeTeamName, match.win == 0)
            FontWrapper.setFontCustomBold(binding.awayTeamName, match.win == 1)

            FontWrapper.setFontCustomBold(binding.homeTeamScore, match.win == 0)
            FontWrapper.setFontCustomBold(binding.awayTeamScore, match.win == 1)
        }

        private fun setOnClickMatchListener(match: ExtendedMatch) {
            binding.rootView.setOnClickListener { v: View? ->
                NavigationWrapper.showMatchDetail(
                    match
                )
            }
        }
    }

    /**
     * possessionIcon is drawn next to the displayed team with hasBall true. Tennis is the only
     * branch here that also forces both ball views visible.
     */
    private class ScoresMatchOddsBellowViewHolder(private val binding: AdapterItemScoresMatchOddsBellowBinding, val possessionIcon: Int) :
        BaseViewHolder(binding.root) {

        /**
         * Unlike the cricket row, the displayed teams, names and score indexes come from
         * HomeAwayWrapper for the active sport, so which of the match's teams is shown first
         * depends on the sport. setScoresMatch runs before the match is read.
         */
        fun setBinding(scoreItem: AdapterScoreItem, adapter: ScoresRecyclerAdapter, position: Int) {
            setScoresMatch(adapter, position)

            val match = scoreItem.match!!

            // Decided up front and used by the odds block near the end of this method.
            val showOdds = match.isOddsInList() && OddsLiveComponent.showOdds(match.isLive())
            val homeTeam = HomeAwayWrapper.getTeam(match, TeamEnum.HOME, SportHelper.getActiveSport())
            val awayTeam = HomeAwayWrapper.getTeam(match, TeamEnum.AWAY, SportHelper.getActiveSport())

            // Score
            val indexHomeTeam = HomeAwayWrapper.getHomeIndex(SportHelper.getActiveSport())
            // indexHomeTeam and indexAwayTeam are the positions that BindingUtils.setMatchScore
            // reads for each displayed side.
            val indexAwayTeam = HomeAwayWrapper.getAwayIndex(SportHelper.getActiveSport())

            val homeName = HomeAwayWrapper.getScoresAdapterTeam(match, TeamEnum.HOME, SportHelper.getActiveSport())
            val awayName = HomeAwayWrapper.getScoresAdapterTeam(match, TeamEnum.AWAY, SportHelper.getActiveSport())

            // FAVOURITES
            val matchFavourite = FavouritesWrapper.isMatchFavourite(
                SportHelper.getActiveSport(),
                match.matchId!!,
                match.getSafeTeamId(0),
                match.getSafeTeamId(1),
                match.getSafeTeamId(2),
                match.getSafeTeamId(3)
            )
            val canBeSubscribed = MatchOverallStatus.canBeSubscribed(match.overallStatus)

            // NAMES
            binding.homeTeamName.text = homeName
            binding.awayTeamName.text = awayName

            // A name is bold only when its team exists and isWin is set; the match constructor
            // derived isWin from win.
            FontWrapper.setFontCustomBold(binding.homeTeamName, homeTeam != null && homeTeam.isWin)
            FontWrapper.setFontCustomBold(binding.awayTeamName, awayTeam != null && awayTeam.isWin)

            // STATUS
            TextViewUtils.setCustomTextColor(binding.textViewStatus, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color
                .color_gray_93)
            // The status colour is set just before this, green while live and gray otherwise.
            // setShortMatchStatus then writes the status text for the adapter's list type.
            StatusHelper.setShortMatchStatus(binding.textViewStatus, match, adapter.matchesListType, true)

            // STATUS 3
            binding.status3.setText(match.statusTxt3)
            // A null or empty text hides the view.
            ViewUtils.setCustomVisibilityGone(binding.status3, !match.statusTxt3.isNullOrEmpty())

            // The green main status goes beside the winning side only. For example, a non-empty
            // status with away isWin shows the away box and hides the home box. An empty status,
            // or no winner, hides both. Every branch sets both boxes, so nothing carries over from
            // a reused row.
            val greenMainStatus = StatusHelper.getGreenMainStatus(match)
            if (greenMainStatus.length > 0) {
                if (homeTeam != null && homeTeam.isWin) {
                    binding.tvStatusMainHome.text = greenMainStatus
                    binding.llStatusMainHome.visibility = View.VISIBLE
                    binding.llStatusMainAway.visibility = View.GONE
                } else if (awayTeam != null && awayTeam.isWin) {
                    binding.tvStatusMainAway.text = greenMainStatus
                    binding.llStatusMainHome.visibility = View.GONE
                    binding.llStatusMainAway.visibility = View.VISIBLE
                } else {
                    binding.llStatusMainHome.visibility = View.GONE
                    binding.llStatusMainAway.visibility = View.GONE
                }
            } else {
                binding.llStatusMainHome.visibility = View.GONE
                binding.llStatusMainAway.visibility = View.GONE
            }

            // Same winner-side rule as the main status, applied to the aggregate status text and
            // its two boxes.
            val greenAggStatus = StatusHelper.getGreenAggStatus(match)
            if (greenAggStatus.length > 0) {
                if (homeTeam != null && homeTeam.isWin) {
                    binding.tvStatusAggHome.text = greenAggStatus
                    binding.llStatusAggHome.visibility = View.VISIBLE
                    binding.llStatusAggAway.visibility = View.GONE
                } else if (awayTeam != null && awayTeam.isWin) {
                    binding.tvStatusAggAway.text = greenAggStatus
                    binding.llStatusAggHome.visibility = View.GONE
                    binding.llStatusAggAway.visibility = View.VISIBLE
                } else {
                    binding.llStatusAggHome.visibility = View.GONE
                    binding.llStatusAggAway.visibility = View.GONE
                }
            } else {
                binding.llStatusAggHome.visibility = View.GONE
                binding.llStatusAggAway.visibility = View.GONE
            }

            // matchesListType is fixed per adapter, so all rows of one adapter take the same
            // branch and these views need no reset. Stage results hide the favourite area and show
            // the right margin in its place.
            if (adapter.matchesListType == MatchesListType.RESULTS_STAGE) {
                binding.favouriteLayout.visibility = View.GONE
                binding.marginRight.visibility = View.VISIBLE
            }
            // Team results hide the favourite area and show the win status box, whose text and
            // background drawable come from match.h2h.
            if (adapter.matchesListType == MatchesListType.RESULTS_TEAM) {
                binding.favouriteLayout.visibility = View.GONE
                binding.layoutWinStatus.visibility = View.VISIBLE

                // Win Status
                binding.textViewWinStatus.text = match.h2h.text

                TextViewUtils.setCustomBackgroundDrawable(binding.textViewWinStatus, match.h2h.drawableId)
            }

            // hasBall is compared with true, so a null value clears the icon just as false does.
            ImageViewUtils.setCustomImageDrawable(binding.imageHomeBall, if (homeTeam != null && homeTeam.hasBall == true) possessionIcon else null)
            ImageViewUtils.setCustomImageDrawable(binding.imageAwayBall, if (awayTeam != null && awayTeam.hasBall == true) possessionIcon else null)

            // This sport switch picks what the score area shows. Tennis hides the main scores,
            // fills set and game scores, hides the team logos, forces both ball views visible and
            // lets names take two lines.
            when (SportHelper.getActiveSport()) {
                Sport.TENNIS -> {
                    binding.scores.visibility = View.GONE
                    setTennisScores(binding, match)

                    binding.imageHomeTeam.visibility = View.GONE
                    binding.imageAwayTeam.visibility = View.GONE
                    binding.imageHomeBall.visibility = View.VISIBLE
                    binding.imageAwayBall.visibility = View.VISIBLE

                    binding.homeTeamName.maxLines = 2
                    binding.awayTeamName.maxLines = 2
                }

                // Basketball hides the sets row, then fills the main scores at the HomeAwayWrapper
                // indexes, bolds the winner, colours scores green while live and loads the team
                // images.
                Sport.BASKETBALL -> {
                    setBasketballScores(binding, match, adapter.showAllScoresValues, indexHomeTeam, indexAwayTeam)

                    BindingUtils.setMatchScore(binding.homeScore, match, indexHomeTeam, adapter.activeFragmentEnum)
                    BindingUtils.setMatchScore(binding.awayScore, match, indexAwayTeam, adapter.activeFragmentEnum)

                    FontWrapper.setFontCustomBold(binding.homeScore, homeTeam != null && homeTeam.isWin)
                    FontWrapper.setFontCustomBold(binding.awayScore, awayTeam != null && awayTeam.isWin)

                    TextViewUtils.setCustomTextColor(binding.homeScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)
                    TextViewUtils.setCustomTextColor(binding.awayScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)

                    ImageUtils.setTeamImage(binding.imageHomeTeam, homeTeam?.teamId)
                    ImageUtils.setTeamImage(binding.imageAwayTeam, awayTeam?.teamId)
                }

                // Hockey bolds both main scores while the match is live, not only the winner's;
                // otherwise the handling matches basketball.
                Sport.HOCKEY -> {
                    setHockeyScores(binding, match)

                    BindingUtils.setMatchScore(binding.homeScore, match, indexHomeTeam, adapter.activeFragmentEnum)
                    BindingUtils.setMatchScore(binding.awayScore, match, indexAwayTeam, adapter.activeFragmentEnum)

                    FontWrapper.setFontCustomBold(binding.homeScore, (homeTeam != null && homeTeam.isWin) || match.isLive())
                    FontWrapper.setFontCustomBold(binding.awayScore, (awayTeam != null && awayTeam.isWin) || match.isLive())

                    TextViewUtils.setCustomTextColor(binding.homeScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)
                    TextViewUtils.setCustomTextColor(binding.awayScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)

                    ImageUtils.setTeamImage(binding.imageHomeTeam, homeTeam?.teamId)
                    ImageUtils.setTeamImage(binding.imageAwayTeam, awayTeam?.teamId)
                }
                else -> {
                    // Any other sport in this layout gets the same main score, winner bold, live
                    // colour and logo handling as basketball, without touching the sets row.
                    BindingUtils.setMatchScore(binding.homeScore, match, indexHomeTeam, adapter.activeFragmentEnum)
                    BindingUtils.setMatchScore(binding.awayScore, match, indexAwayTeam, adapter.activeFragmentEnum)

                    FontWrapper.setFontCustomBold(binding.homeScore, homeTeam != null && homeTeam.isWin)
                    FontWrapper.setFontCustomBold(binding.awayScore, awayTeam != null && awayTeam.isWin)

                    TextViewUtils.setCustomTextColor(binding.homeScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)
                    TextViewUtils.setCustomTextColor(binding.awayScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)

                    ImageUtils.setTeamImage(binding.imageHomeTeam, homeTeam?.teamId)
                    ImageUtils.setTeamImage(binding.imageAwayTeam, awayTeam?.teamId)
                }
            }

            // Same odds handling as the cricket row with this layout's views, except that the slot
            // hidden for a two-value market follows the sport's TeamOrder.
            if (showOdds) {
                try {
                    val allThreeOdds = match.odds!!.values!!.size == 3

                    val indexOddsOne = HomeAwayWrapper.getOddsValueIndex(
                        SportHelper.getActiveSport(),
                        1, allThreeOdds
                    )
                    val indexOddsTwo = HomeAwayWrapper.getOddsValueIndex(
                        SportHelper.getActiveSport(),
                        2, allThreeOdds
                    )
                    val indexOddsThree = HomeAwayWrapper.getOddsValueIndex(
                        SportHelper.getActiveSport(),
                        3, allThreeOdds
                    )

                    // Background Drawable
                    OddsBackgroundUtils.setBackgroundDrawable(
                        binding.odds1,
                        BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsOne).valueId)
                    )
                    OddsBackgroundUtils.setBackgroundDrawable(
                        binding.odds2,
                        BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsTwo).valueId)
                    )
                    OddsBackgroundUtils.setBackgroundDrawable(
                        binding.odds3,
                        BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsThree).valueId)
                    )

                    // Text Color
                    OddsColorUtils.setGrayTextColor(
                        binding.odds1a,
                        BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsOne).valueId)
                    )
                    OddsColorUtils.setGrayTextColor(
                        binding.odds2a,
                        BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsTwo).valueId)
                    )
                    OddsColorUtils.setGrayTextColor(
                        binding.odds3a,
                        BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsThree).valueId)
                    )

                    // Text Color
                    OddsColorUtils.setGreenTextColor(
                        binding.odds1b,
                        BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsOne).valueId)
                    )
                    OddsColorUtils.setGreenTextColor(
                        binding.odds2b,
                        BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsTwo).valueId)
                    )
                    OddsColorUtils.setGreenTextColor(
                        binding.odds3b,
                        BetSlipWrapper.hasId(match.odds!!.values!!.get(indexOddsThree).valueId)
                    )

                    ViewUtils.visible(binding.odds)

                    // With two values, FIRST_HOME hides odds1 and FIRST_AWAY hides odds3; with
                    // three values the chosen slot is shown. Any other order changes neither slot.
                    // For example, two values with FIRST_AWAY leave odds1 and odds2 visible.
                    when (HomeAwayWrapper.getTeamOrder(SportHelper.getActiveSport())) {
                        TeamOrder.FIRST_HOME -> binding.odds1.visibility = if (allThreeOdds) View.VISIBLE else View.GONE
                        TeamOrder.FIRST_AWAY -> binding.odds3.visibility = if (allThreeOdds) View.VISIBLE else View.GONE
                        else -> {}
                    }

                    binding.odds1a.text = match.odds!!.values!!.get(indexOddsOne).title
                    binding.odds1b.text = OddsFormatComponent.getPriceBasedOnSettings(match.odds!!.values!!.get(indexOddsOne))

                    binding.odds2a.text = match.odds!!.values!!.get(indexOddsTwo).title
                    binding.odds2b.text = OddsFormatComponent.getPriceBasedOnSettings(match.odds!!.values!!.get(indexOddsTwo))

                    binding.odds3a.text = match.odds!!.values!!.get(indexOddsThree).title
                    binding.odds3b.text = OddsFormatComponent.getPriceBasedOnSettings(match.odds!!.values!!.get(indexOddsThree))

                    // ON CLICK

                    if (BetSlipWrapper.isEnabled) {
                        // Taps work as in the cricket row: update the bet slip and redraw this
                        // position, or open the odds link when the bet slip is disabled.
                        binding.odds1.setOnClickListener {
                            BetSlipWrapper.changeId(match, indexOddsOne)
                            adapter.notifyItemChanged(position)
                        }
                        binding.odds2.setOnClickListener {
                            BetSlipWrapper.changeId(match, indexOddsTwo)
                            adapter.notifyItemChanged(position)
                        }
                        binding.odds3.setOnClickListener {
                            BetSlipWrapper.changeId(match, indexOddsThree)
                            adapter.notifyItemChanged(position)
                        }
                    } else {
                        binding.odds1.setOnClickListener { v: View? ->
                            OddsLinkUtils.openOddsLink(
                                v!!.getContext(),
                                SportHelper.getActiveSport(),
                                OddsScreen.LIST,
                                match.matchId,
                                adapter.oddsRemoteConfig,
                                match.odds,
                                indexOddsOne
                            )
                        }
                        binding.odds2.setOnClickListener { v: View? ->
                            OddsLinkUtils.openOddsLink(
                                v!!.getContext(),
                                SportHelper.getActiveSport(),
                                OddsScreen.LIST,
                                match.matchId,
                                adapter.oddsRemoteConfig,
                                match.odds,
                                indexOddsTwo
                            )
                        }
                        binding.odds3.setOnClickListener { v: View? ->
                            OddsLinkUtils.openOddsLink(
                                v!!.getContext(),
                                SportHelper.getActiveSport(),
                                OddsScreen.LIST,
                                match.matchId,
                                adapter.oddsRemoteConfig,
                                match.odds,
                                indexOddsThree
                            )
                        }
                    }
                } catch (e: Exception) {
                    CrashlyticsWrapper.recordException(e)
                }
            } else {
                ViewUtils.gone(binding.odds)
            }

            // Rounded bottom for the last row of a list, plain background otherwise, set on every
            // bind for reused holders.
            LinearLayoutUtils.setCustomBackgroundDrawable(
                binding.rootView,
                if (match.isLastItemInList) R.drawable.white_rectangle_bg_bottom else R.drawable.white_rectangle_bg_nothing
            )

            // Extra details are filled after the odds, and the status3 and notes views are passed
            // in along with extra.
            setScoresExtra(binding.extra, binding.status3, binding.notes, match)

            // A row tap opens match detail for the match bound here.
            setOnClickListener(binding, match)

            // FAVOURITES
            setScoresOnFavouriteListener(binding.favouriteIcon, match, canBeSubscribed)

            // Here the listener is set before the icon, the reverse of the cricket row; both use
            // the same canBeSubscribed.
            setScoresFavouriteIcon(binding.favouriteIcon, matchFavourite, canBeSubscribed)
        }

        /**
         * For tennis sets, a non-null sets list lets setScoresSet fill set columns 1 to 5 from
         * indexes 0 to 4, and the sets row is shown. A null sets list hides the whole row.
         */
        private fun setTennisScores(binding: AdapterItemScoresMatchOddsBellowBinding, item: ExtendedMatch) {
            if (item.sets != null) {
                setScoresSet(binding.set1Home, binding.set1Away, item.sets, 0)
                setScoresSet(binding.set2Home, binding.set2Away, item.sets, 1)
                setScoresSet(binding.set3Home, binding.set3Away, item.sets, 2)
                setScoresSet(binding.set4Home, binding.set4Away, item.sets, 3)
                setScoresSet(binding.set5Home, binding.set5Away, item.sets, 4)
                binding.sets.visibility = View.VISIBLE
            } else {
                binding.sets.visibility = View.GONE
            }

            // Game points show only for a live match with exactly two entries, home first.
            // Otherwise the points view becomes INVISIBLE, keeping its space, rather than GONE.
            if (item.gameScore != null && item.gameScore!!.size == 2 && item.isLive()) {
                binding.homePoints.text = item.gameScore!!.get(0)
                binding.awayPoints.text = item.gameScore!!.get(1)
                binding.points.visibility = View.VISIBLE
            } else {
                binding.points.visibility = View.INVISIBLE
            }
        }

        /**
         * Hides the sets row, whose set columns only tennis fills in this layout.
         */
        private fun setBasketballScores(
            binding: AdapterItemScoresMatchOddsBellowBinding,
            item: ExtendedMatch,
            showAllScoresValues: Boolean,
            indexHomeTeam: Int,
            indexAwayTeam: Int
        ) {
            binding.sets.visibility = View.GONE
        }

        /**
         * This layout hides the sets row for hockey; the live period table is filled only by the
         * side layout.
         */
        private fun setHockeyScores(binding: AdapterItemScoresMatchOddsBellowBinding, item: ExtendedMatch) {
            binding.sets.visibility = View.GONE
        }

        /**
         * Opens match detail for the match captured at this bind.
         */
        private fun setOnClickListener(binding: AdapterItemScoresMatchOddsBellowBinding, match: ExtendedMatch) {
            binding.rootView.setOnClickListener { v: View? ->
                NavigationWrapper.showMatchDetail(
                    match
                )
            }
        }
    }

    /**
     * possessionIcon is used as in the bellow row. In this layout American football and tennis
     * force both ball views visible.
     */
    private class ScoresMatchOddsSideViewHolder(private val binding: AdapterItemScoresMatchOddsSideBinding, val possessionIcon: Int) :
        BaseViewHolder(binding.root) {

        /**
         * Follows the bellow row's order, with these differences: the main scores view is shown or
         * hidden by hasScore before the sport switch, American football forces both ball views
         * visible, hockey fills a live period table, and odds need more than one value.
         */
        fun setBinding(scoreItem: AdapterScoreItem, adapter: ScoresRecyclerAdapter, position: Int) {
            setScoresMatch(adapter, position)

            val match = scoreItem.match!!

            val showOdds = match.isOddsInList() && OddsLiveComponent.showOdds(match.isLive())
            val homeTeam = HomeAwayWrapper.getTeam(match, TeamEnum.HOME, SportHelper.getActiveSport())
            val awayTeam = HomeAwayWrapper.getTeam(match, TeamEnum.AWAY, SportHelper.getActiveSport())

            // Score
            val indexHomeTeam = HomeAwayWrapper.getHomeIndex(SportHelper.getActiveSport())
            val indexAwayTeam = HomeAwayWrapper.getAwayIndex(SportHelper.getActiveSport())

            val homeName = HomeAwayWrapper.getScoresAdapterTeam(match, TeamEnum.HOME, SportHelper.getActiveSport())
            val awayName = HomeAwayWrapper.getScoresAdapterTeam(match, TeamEnum.AWAY, SportHelper.getActiveSport())

            // FAVOURITES
            val matchFavourite = FavouritesWrapper.isMatchFavourite(
                SportHelper.getActiveSport(),
                match.matchId!!,
                match.getSafeTeamId(0),
                match.getSafeTeamId(1),
                match.getSafeTeamId(2),
                match.getSafeTeamId(3)
            )
            val canBeSubscribed = MatchOverallStatus.canBeSubscribed(match.overallStatus)

            // NAMES
            binding.homeTeamName.text = homeName
            binding.awayTeamName.text = awayName

            FontWrapper.setFontCustomBold(binding.homeTeamName, homeTeam != null && homeTeam.isWin)
            FontWrapper.setFontCustomBold(binding.awayTeamName, awayTeam != null && awayTeam.isWin)

            // STATUS
            TextViewUtils.setCustomTextColor(binding.textViewStatus, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color
                .color_gray_93)
            StatusHelper.setShortMatchStatus(binding.textViewStatus, match, adapter.matchesListType, true)

            // SCORE
            ViewUtils.setCustomVisibilityGone(binding.scores, match.hasScore())

            // The main and aggregate green statuses use the same winner-side rule as in the bellow
            // row, and each branch sets both boxes.
            val greenMainStatus = StatusHelper.getGreenMainStatus(match)
            if (greenMainStatus.length > 0) {
                if (homeTeam != null && homeTeam.isWin) {
                    binding.tvStatusMainHome.text = greenMainStatus
                    binding.llStatusMainHome.visibility = View.VISIBLE
                    binding.llStatusMainAway.visibility = View.GONE
                } else if (awayTeam != null && awayTeam.isWin) {
                    binding.tvStatusMainAway.text = greenMainStatus
                    binding.llStatusMainHome.visibility = View.GONE
                    binding.llStatusMainAway.visibility = View.VISIBLE
                } else {
                    binding.llStatusMainHome.visibility = View.GONE
                    binding.llStatusMainAway.visibility = View.GONE
                }
            } else {
                binding.llStatusMainHome.visibility = View.GONE
                binding.llStatusMainAway.visibility = View.GONE
            }

            // Aggregate text goes beside the winner's side only; empty text or no winner hides
            // both aggregate boxes.
            val greenAggStatus = StatusHelper.getGreenAggStatus(match)
            if (greenAggStatus.length > 0) {
                if (homeTeam != null && homeTeam.isWin) {
                    binding.tvStatusAggHome.text = greenAggStatus
                    binding.llStatusAggHome.visibility = View.VISIBLE
                    binding.llStatusAggAway.visibility = View.GONE
                } else if (awayTeam != null && awayTeam.isWin) {
                    binding.tvStatusAggAway.text = greenAggStatus
                    binding.llStatusAggHome.visibility = View.GONE
                    binding.llStatusAggAway.visibility = View.VISIBLE
                } else {
                    binding.llStatusAggHome.visibility = View.GONE
                    binding.llStatusAggAway.visibility = View.GONE
                }
            } else {
                binding.llStatusAggHome.visibility = View.GONE
                binding.llStatusAggAway.visibility = View.GONE
            }

            // Because the list type is shared by all rows of the adapter, these visibility changes
            // are the same for every match row it binds.
            if (adapter.matchesListType == MatchesListType.RESULTS_STAGE) {
                binding.favouriteLayout.visibility = View.GONE
                binding.marginRight.visibility = View.VISIBLE
            }
            if (adapter.matchesListType == MatchesListType.RESULTS_TEAM) {
                binding.favouriteLayout.visibility = View.GONE
                binding.layoutWinStatus.visibility = View.VISIBLE

                // Win Status
                binding.textViewWinStatus.text = match.h2h.text

                TextViewUtils.setCustomBackgroundDrawable(binding.textViewWinStatus, match.h2h.drawableId)
            }

            // hasBall must be exactly true; false or null clears the icon on that side.
            ImageViewUtils.setCustomImageDrawable(binding.imageHomeBall, if (homeTeam != null && homeTeam.hasBall == true) possessionIcon else null)
            ImageViewUtils.setCustomImageDrawable(binding.imageAwayBall, if (awayTeam != null && awayTeam.hasBall == true) possessionIcon else null)

            // Logo

            when (SportHelper.getActiveSport()) {
                // American football gets main scores, winner bold, live colour and logos. Unlike
                // the later branches, it also forces both ball views visible so the possession
                // icon can show.
                Sport.AMERICAN_FOOTBALL -> {
                    BindingUtils.setMatchScore(binding.homeScore, match, indexHomeTeam, adapter.activeFragmentEnum)
                    BindingUtils.setMatchScore(binding.awayScore, match, indexAwayTeam, adapter.activeFragmentEnum)

                    FontWrapper.setFontCustomBold(binding.homeScore, homeTeam != null && homeTeam.isWin)
                    FontWrapper.setFontCustomBold(binding.awayScore, awayTeam != null && awayTeam.isWin)

                    TextViewUtils.setCustomTextColor(binding.homeScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)
                    TextViewUtils.setCustomTextColor(binding.awayScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)

                    ImageUtils.setTeamImage(binding.imageHomeTeam, homeTeam?.teamId)
                    ImageUtils.setTeamImage(binding.imageAwayTeam, awayTeam?.teamId)

                    binding.imageHomeBall.visibility = View.VISIBLE
                    binding.imageAwayBall.visibility = View.VISIBLE
                }

                // Tennis hides the main scores after hasScore has set them, so tennis rows here
                // show no main scores even when the match has a score.
                Sport.TENNIS -> {
                    binding.scores.visibility = View.GONE
                    setTennisScores(binding, match)

                    binding.imageHomeTeam.visibility = View.GONE
                    binding.imageAwayTeam.visibility = View.GONE
                    binding.imageHomeBall.visibility = View.VISIBLE
                    binding.imageAwayBall.visibility = View.VISIBLE

                    binding.homeTeamName.maxLines = 2
                    binding.awayTeamName.maxLines = 2
                }

                // Basketball hides the sets row before filling the main scores.
                Sport.BASKETBALL -> {
                    setBasketballScores(binding)

                    BindingUtils.setMatchScore(binding.homeScore, match, indexHomeTeam, adapter.activeFragmentEnum)
                    BindingUtils.setMatchScore(binding.awayScore, match, indexAwayTeam, adapter.activeFragmentEnum)

                    FontWrapper.setFontCustomBold(binding.homeScore, homeTeam != null && homeTeam.isWin)
                    FontWrapper.setFontCustomBold(binding.awayScore, awayTeam != null && awayTeam.isWin)

                    TextViewUtils.setCustomTextColor(binding.homeScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)
                    TextViewUtils.setCustomTextColor(binding.awayScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)

                    ImageUtils.setTeamImage(binding.imageHomeTeam, homeTeam?.teamId)
                    ImageUtils.setTeamImage(binding.imageAwayTeam, awayTeam?.teamId)
                }

                // Hockey fills the period table first, then the main scores, bolding both main
                // scores while the match is live.
                Sport.HOCKEY -> {
                    setHockeyScores(binding, match)

                    BindingUtils.setMatchScore(binding.homeScore, match, indexHomeTeam, adapter.activeFragmentEnum)
                    BindingUtils.setMatchScore(binding.awayScore, match, indexAwayTeam, adapter.activeFragmentEnum)

                    FontWrapper.setFontCustomBold(binding.homeScore, (homeTeam != null && homeTeam.isWin) || match.isLive())
                    FontWrapper.setFontCustomBold(binding.awayScore, (awayTeam != null && awayTeam.isWin) || match.isLive())

                    TextViewUtils.setCustomTextColor(binding.homeScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)
                    TextViewUtils.setCustomTextColor(binding.awayScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)

                    ImageUtils.setTeamImage(binding.imageHomeTeam, homeTeam?.teamId)
                    ImageUtils.setTeamImage(binding.imageAwayTeam, awayTeam?.teamId)
                }
                else -> {
                    // Every sport not listed above gets main scores, winner bold, live colour and
                    // logos, and leaves the sets row as it was.
                    BindingUtils.setMatchScore(binding.homeScore, match, indexHomeTeam, adapter.activeFragmentEnum)
                    BindingUtils.setMatchScore(binding.awayScore, match, indexAwayTeam, adapter.activeFragmentEnum)

                    FontWrapper.setFontCustomBold(binding.homeScore, homeTeam != null && homeTeam.isWin)
                    FontWrapper.setFontCustomBold(binding.awayScore, awayTeam != null && awayTeam.isWin)

                    TextViewUtils.setCustomTextColor(binding.homeScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)
                    TextViewUtils.setCustomTextColor(binding.awayScore, if (match.isLive()) com.taltanix.bw.root.R.color.colorSelectedGreen else com.taltanix.bw.root.R.color.colorAdapterContentText)

                    ImageUtils.setTeamImage(binding.imageHomeTeam, homeTeam?.teamId)
                    ImageUtils.setTeamImage(binding.imageAwayTeam, awayTeam?.teamId)
                }
            }

            // Odds are shown under the same condition as in the other match rows.
            if (showOdds) {
                try {
                    // At least two values are needed, and zero or one value hides the container.
                    // For example, two values give allThreeOdds false and leave two slots after
                    // the team order rule, while three values show all slots.
                    if (match.odds!!.values!!.size > 1) {
                        val allThreeOdds = match.odds!!.values!!.size == 3

                        val indexOddsOne = HomeAwayWrapper.getOddsValueIndex(
                            SportHelper.getActiveSport(),
                            1, allThreeOdds
                        )
                        val indexOddsTwo = HomeAwayWrapper.getOddsValueIndex(
                            SportHelper.getActiveSport(),
                            2, allThreeOdds
                        )
                        val indexOddsThree = HomeAwayWrapper.getOddsValueIndex(
                            SportHelper.getActiveSport(),
                            3, allThreeOdds
                        )

                        // Background Drawable
                        OddsBackgroundUtils.setBackgroundDrawable(
                            binding.odds1,
                            BetSlipWrapper.hasId(
                                match.odds!!
                                    .values!!
                                    .get(indexOddsOne).valueId
                            )
                        )
                        OddsBackgroundUtils.setBackgroundDrawable(
                            binding.odds2,
                            BetSlipWrapper.hasId(
                                match.odds!!
                                    .values!!
                                    .get(indexOddsTwo).valueId
                            )
                        )
                        OddsBackgroundUtils.setBackgroundDrawable(
                            binding.odds3,
                            BetSlipWrapper.hasId(
                                match.odds!!
                                    .values!!
                                    .get(indexOddsThree).valueId
                            )
                        )

                        // Text Color
                        OddsColorUtils.setGrayTextColor(
                            binding.odds1a,
                            BetSlipWrapper.hasId(
                                match.odds!!
                                    .values!!
                                    .get(indexOddsOne).valueId
                            )
                        )
                        OddsColorUtils.setGrayTextColor(
                            binding.odds2a,
                            BetSlipWrapper.hasId(
                                match.odds!!
                                    .values!!
                                    .get(indexOddsTwo).valueId
                            )
                        )
                        OddsColorUtils.setGrayTextColor(
                            binding.odds3a,
                            BetSlipWrapper.hasId(
                                match.odds!!
                                    .values!!
                                    .get(indexOddsThree).valueId
                            )
                        )

                        // Text Color
                        OddsColorUtils.setGreenTextColor(
                            binding.odds1b,
                            BetSlipWrapper.hasId(
                                match.odds!!
                                    .values!!
                                    .get(indexOddsOne).valueId
                            )
                        )
                        OddsColorUtils.setGreenTextColor(
                            binding.odds2b,
                            BetSlipWrapper.hasId(
                                match.odds!!
                                    .values!!
                                    .get(indexOddsTwo).valueId
                            )
                        )
                        OddsColorUtils.setGreenTextColor(
                            binding.odds3b,
                            BetSlipWrapper.hasId(
                                match.odds!!
                                    .values!!
                                    .get(indexOddsThree).valueId
                            )
                        )

                        ViewUtils.visible(binding.odds)

                        // For two-value markets, odds1 is hidden for FIRST_HOME and odds3 for
                        // FIRST_AWAY, as in the bellow row.
                        when (HomeAwayWrapper.getTeamOrder(SportHelper.getActiveSport())) {
                            TeamOrder.FIRST_HOME -> binding.odds1.visibility = if (allThreeOdds) View.VISIBLE else View.GONE
                            TeamOrder.FIRST_AWAY -> binding.odds3.visibility = if (allThreeOdds) View.VISIBLE else View.GONE
                            else -> {}
                        }

                        binding.odds1a.text = match.odds!!
                            .values!!
                            .get(indexOddsOne).title
                        binding.odds1b.text = OddsFormatComponent.getPriceBasedOnSettings(
                            match.odds!!
                                .values!!
                                .get(indexOddsOne)
                        )

                        binding.odds2a.text = match.odds!!
                            .values!!
                            .get(indexOddsTwo).title
                        binding.odds2b.text = OddsFormatComponent.getPriceBasedOnSettings(
                            match.odds!!
                                .values!!
                                .get(indexOddsTwo)
                        )

                        binding.odds3a.text = match.odds!!
                            .values!!
                            .get(indexOddsThree).title
                        binding.odds3b.text = OddsFormatComponent.getPriceBasedOnSettings(
                            match.odds!!
                                .values!!
                                .get(indexOddsThree)
                        )

                        // ON CLICK

                        if (BetSlipWrapper.isEnabled) {
                            // A tap updates the bet slip through changeId and redraws only the row
                            // at the bind-time position.
                            binding.odds1.setOnClickListener {
                                BetSlipWrapper.changeId(match, indexOddsOne)
                                adapter.notifyItemChanged(position)
                            }
                            binding.odds2.setOnClickListener {
                                BetSlipWrapper.changeId(match, indexOddsTwo)
                                adapter.notifyItemChanged(position)
                            }
                            binding.odds3.setOnClickListener {
                                BetSlipWrapper.changeId(match, indexOddsThree)
                                adapter.notifyItemChanged(position)
                            }
                        } else {
                            // With the bet slip disabled, the tapped slot's value index is sent to
                            // openOddsLink with the LIST screen.
                            binding.odds1.setOnClickListener { v: View? ->
                                OddsLinkUtils.openOddsLink(
                                    v!!.getContext(),
                                    SportHelper.getActiveSport(),
                                    OddsScreen.LIST,
                                    match.matchId,
                                    adapter.oddsRemoteConfig,
                                    match.odds,
                                    indexOddsOne
                                )
                            }
                            binding.odds2.setOnClickListener { v: View? ->
                                OddsLinkUtils.openOddsLink(
                                    v!!.getContext(),
                                    SportHelper.getActiveSport(),
                                    OddsScreen.LIST,
                                    match.matchId,
                                    adapter.oddsRemoteConfig,
                                    match.odds,
                                    indexOddsTwo
                                )
                            }
                            binding.odds3.setOnClickListener { v: View? ->
                                OddsLinkUtils.openOddsLink(
                                    v!!.getContext(),
                                    SportHelper.getActiveSport(),
                                    OddsScreen.LIST,
                                    match.matchId,
                                    adapter.oddsRemoteConfig,
                                    match.odds,
                                    indexOddsThree
                                )
                            }
                        }
                    } else {
                        // Reached for a market with zero or one value, so no odds show for it.
                        ViewUtils.gone(binding.odds)
                    }
                } catch (e: Exception) {
                    CrashlyticsWrapper.recordException(e)
                }
            } else {
                ViewUtils.gone(binding.odds)
            }

            // Last rows get the rounded-bottom drawable and other rows the plain one, set on each
            // bind.
            LinearLayoutUtils.setCustomBackgroundDrawable(
                binding.rootView,
                if (match.isLastItemInList) R.drawable.white_rectangle_bg_bottom else R.drawable.white_rectangle_bg_nothing
            )

            // Extra details are filled with the status3 and notes views, after odds and before
            // click handlers.
            setScoresExtra(binding.extra, binding.status3, binding.notes, match)

            setOnClickListener(binding, match)

            // FAVOURITES
            setScoresOnFavouriteListener(binding.favouriteIcon, match, canBeSubscribed)

            // The favourite icon is set after its listener, using the same canBeSubscribed.
            setScoresFavouriteIcon(binding.favouriteIcon, matchFavourite, canBeSubscribed)
        }

        /**
         * In this layout, tennis sets show only when sets is non-null and the match has no odds in
         * the list; otherwise the sets row is hidden.
         */
        private fun setTennisScores(binding: AdapterItemScoresMatchOddsSideBinding, item: ExtendedMatch) {
            if (item.sets != null && !item.isOddsInList()) {
                setScoresSet(binding.set1Home, binding.set1Away, item.sets, 0)
                setScoresSet(binding.set2Home, binding.set2Away, item.sets, 1)
                setScoresSet(binding.set3Home, binding.set3Away, item.sets, 2)
                setScoresSet(binding.set4Home, binding.set4Away, item.sets, 3)
                setScoresSet(binding.set5Home, binding.set5Away, item.sets, 4)
                binding.sets.visibility = View.VISIBLE
            } else {
                binding.sets.visibility = View.GONE
            }

            // Game points also require no odds in the list, plus a live match and exactly two
            // entries. Otherwise INVISIBLE keeps the space.
            if (item.gameScore != null && !item.isOddsInList() && item.gameScore!!.size == 2 && item.isLive()) {
                binding.homePoints.text = item.gameScore!!.get(0)
                binding.awayPoints.text = item.gameScore!!.get(1)
                binding.points.visibility = View.VISIBLE
            } else {
                binding.points.visibility = View.INVISIBLE
            }
        }

        /**
         * The sets row carries nothing for basketball, so it is hidden.
         */
        private fun setBasketballScores(binding: AdapterItemScoresMatchOddsSideBinding) {
            binding.sets.visibility = View.GONE
        }

        /**
         * The table shows only for live matches and is hidden otherwise. Columns 1 to 5 take
         * getSafeScoreP1, getSafeScoreP2, getSafeScoreP3, getSafeScoreOverTime and
         * getSafePenaltyScore, with index 0 for home and 1 for away.
         */
        private fun setHockeyScores(binding: AdapterItemScoresMatchOddsSideBinding, item: ExtendedMatch) {
            if (item.isLive()) {
                binding.sets.visibility = View.VISIBLE
                binding.set1Home.mainScoreTextView.text = item.getSafeScoreP1(0)
                binding.set1Away.mainScoreTextView.text = item.getSafeScoreP1(1)

                binding.set2Home.mainScoreTextView.text = item.getSafeScoreP2(0)
                binding.set2Away.mainScoreTextView.text = item.getSafeScoreP2(1)

                binding.set3Home.mainScoreTextView.text = item.getSafeScoreP3(0)
                binding.set3Away.mainScoreTextView.text = item.getSafeScoreP3(1)

                binding.set4Home.mainScoreTextView.text = item.getSafeScoreOverTime(0)
                binding.set4Away.mainScoreTextView.text = item.getSafeScoreOverTime(1)

                binding.set5Home.mainScoreTextView.text = item.getSafePenaltyScore(0)
                binding.set5Away.mainScoreTextView.text = item.getSafePenaltyScore(1)

                // A column's number is bold only for the side strictly ahead in that list, and
                // only when the list has exactly two entries. For example, scoreP1 of [3, 1] bolds
                // home in set1, while [2, 2] or a null list leaves both regular.
                val scoreP1 = item.scoreP1
                val homeWinSet1 = scoreP1 != null && scoreP1.size == 2 && scoreP1.get(0) > scoreP1.get(1)
                FontWrapper.setFontCustomBold(binding.set1Home.mainScoreTextView, homeWinSet1)
                val awayWinSet1 = scoreP1 != null && scoreP1.size == 2 && scoreP1.get(1) > scoreP1.get(0)
                FontWrapper.setFontCustomBold(binding.set1Away.mainScoreTextView, awayWinSet1)

                val scoreP2 = item.scoreP2
                val homeWinSet2 = scoreP2 != null && scoreP2.size == 2 && scoreP2.get(0) > scoreP2.get(1)
                FontWrapper.setFontCustomBold(binding.set2Home.mainScoreTextView, homeWinSet2)
                val awayWinSet2 = scoreP2 != null && scoreP2.size == 2 && scoreP2.get(1) > scoreP2.get(0)
                FontWrapper.setFontCustomBold(binding.set2Away.mainScoreTextView, awayWinSet2)

                val scoreP3 = item.scoreP3
                val homeWinSet3 = scoreP3 != null && scoreP3.size == 2 && scoreP3.get(0) > scoreP3.get(1)
                FontWrapper.setFontCustomBold(binding.set3Home.mainScoreTextView, homeWinSet3)
                val awayWinSet3 = scoreP3 != null && scoreP3.size == 2 && scoreP3.get(1) > scoreP3.get(0)
                FontWrapper.setFontCustomBold(binding.set3Away.mainScoreTextView, awayWinSet3)

                // The over time and penalty columns apply the same rule to scoreOverTime and
                // penScore.
                val scoreOverTime = item.scoreOverTime
                val homeWinSetOverTime = scoreOverTime != null && scoreOverTime.size == 2 && scoreOverTime.get(0) > scoreOverTime.get(1)
                FontWrapper.setFontCustomBold(binding.set4Home.mainScoreTextView, homeWinSetOverTime)
                val awayWinSet4 = scoreOverTime != null && scoreOverTime.size == 2 && scoreOverTime.get(1) > scoreOverTime.get(0)
                FontWrapper.setFontCustomBold(binding.set4Away.mainScoreTextView, awayWinSet4)

                val penScore = item.penScore
                val homeWinSet5 = penScore != null && penScore.size == 2 && penScore.get(0) > penScore.get(1)
                FontWrapper.setFontCustomBold(binding.set5Home.mainScoreTextView, homeWinSet5)
                val awayWinSet5 = penScore != null && penScore.size == 2 && penScore.get(1) > penScore.get(0)
                FontWrapper.setFontCustomBold(binding.set5Away.mainScoreTextView, awayWinSet5)
            } else {
                binding.sets.visibility = View.GONE
            }
        }

        /**
         * Opens match detail for the match captured at this bind.
         */
        private fun setOnClickListener(binding: AdapterItemScoresMatchOddsSideBinding, match: ExtendedMatch) {
            binding.rootView.setOnClickListener { v: View? ->
                NavigationWrapper.showMatchDetail(
                    match
                )
            }
        }
    }

    //endregion

    companion object {
        /**
         * Reports whether the list "newItems" should replace "items". An empty "newItems" always
         * counts as different, even when "items" is empty as well. A size mismatch also counts as
         * different.
         * Otherwise only match rows are compared, by equals, and only at positions where both
         * lists hold a match. Stage, date and divider rows never make the lists differ, and
         * neither does a position where just one side holds a match. Example: two lists of three
         * rows with equal matches but a different stage header return false.
         */
        fun isDifferent(newItems: ArrayList<AdapterScoreItem>, items: ArrayList<AdapterScoreItem>): Boolean {
            if (newItems.isEmpty()) {
                return true
            }

            if (newItems.size != items.size) {
                return true
            }

            // Both lists have the same size by this point, so indexing items with newItems'
            // indices stays in range.
            for (i in newItems.indices) {
                if (newItems[i].match != null && items[i].match != null) {
                    // Uses != and so ExtendedMatch equals; the first unequal pair returns true
                    // without checking later rows.
                    if (newItems[i].match != items[i].match) {
                        return true
                    }
                }
            }

            // Reached when the sizes match and no position holding a match in both lists differs.
            return false
        }
    }
}
