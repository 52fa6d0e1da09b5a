/*
 * Shared helpers for match row holders, which subclasses call from their own binding. They read
 * the scores adapter's items, the active sport, the home/away wrapper and the favourites wrapper.
 * setScoresMatch writes a flag on the match itself, and the favourite tap writes to the favourites
 * store. The favourite helpers work as a pair: setScoresFavouriteIcon draws the star, and
 * setScoresOnFavouriteListener wires the tap that flips the stored state and redraws through
 * setScoresFavouriteIcon.
 */
package com.taltanix.bw.ui.adapter.viewholder.base

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.child.Set
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.databinding.ComponentScoreChars2Binding
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.FavouritesWrapper

/**
 * Base of the list holders, with the parts the match rows share.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Marks whether the match at position is the last row of its block, which the row reads for its
     * bottom-edge background. A block ends where no match row follows: a stage header, a date, a
     * divider or the end of the list. A position without a match changes nothing.
     */
    protected fun setScoresMatch(adapter: ScoresRecyclerAdapter, position: Int) {
        // Example: a match at 3 followed by a date header at 4 is marked last, while one followed
        // by another match is not. At the end of the list, getOrNull yields null and the match is
        // marked last.
        val match = adapter.items.getOrNull(position)?.match ?: return
        match.isLastItemInList = adapter.items.getOrNull(position + 1)?.match == null
    }

    /**
     * The favourite star: selected or not while the match can still be subscribed. A match that no
     * longer can (a finished one) keeps showing a selected star but hides an unselected one, which
     * keeps its space so the rows stay aligned.
     */
    protected fun setScoresFavouriteIcon(imageView: ImageView, isFavourite: Boolean, canBeSubscribed: Boolean) {
        // The drawable is set before the visibility, so even a hidden star holds the right image.
        ImageViewUtils.setCustomImageDrawable(
            imageView,
            if (isFavourite) R.drawable.ic_favourite_match_selected else R.drawable.ic_favourite_match_unselected
        )
        if (canBeSubscribed || isFavourite) ViewUtils.visible(imageView) else ViewUtils.invisible(imageView)
    }

    /**
     * A tap toggles the match among the favourites of the active sport and redraws the star. The
     * star is redrawn from the favourites afterwards, so a match that stays a favourite through a
     * favourite team keeps its selected star. A match that can no longer be subscribed takes no taps.
     */
    protected fun setScoresOnFavouriteListener(imageView: ImageView, match: ExtendedMatch, canBeSubscribed: Boolean) {
        if (!canBeSubscribed) {
            // Clearing the listener matters for recycled holders, which may still carry one from a
            // match that could be subscribed.
            imageView.setOnClickListener(null)
            imageView.isClickable = false
            return
        }
        imageView.setOnClickListener {
            // A match without an id ignores the tap.
            val matchId = match.matchId ?: return@setOnClickListener
            val sport = SportHelper.getActiveSport()
            // The state is read at tap time, not bind time, so each tap toggles from what the
            // favourites store holds at that moment.
            val isFavourite = isMatchFavourite(match, matchId)
            FavouritesWrapper.setMatchFavourite(sport, matchId, !isFavourite)
            setScoresFavouriteIcon(imageView, isMatchFavourite(match, matchId), canBeSubscribed)
        }
    }

    private fun isMatchFavourite(match: ExtendedMatch, matchId: String): Boolean {
        // Asks with the active sport, the match id and the team ids at indexes 0 to 3, so the
        // answer can be true through a favourite team as well as through the match itself.
        return FavouritesWrapper.isMatchFavourite(
            SportHelper.getActiveSport(),
            matchId,
            match.getSafeTeamId(0),
            match.getSafeTeamId(1),
            match.getSafeTeamId(2),
            match.getSafeTeamId(3)
        )
    }

    /**
     * One set column: the games of each side in the set at index, the side that won it in bold. The
     * sides follow the list's home/away order. A set not played yet (no entry at index, or no
     * two-entry score) hides its column.
     */
    protected fun setScoresSet(
        home: ComponentScoreChars2Binding,
        away: ComponentScoreChars2Binding,
        sets: List<Set>?,
        index: Int
    ) {
        val score = sets?.getOrNull(index)?.score
        // Any score that is not exactly two numbers counts as unplayed.
        if (score == null || score.size != 2) {
            ViewUtils.gone(home.root)
            ViewUtils.gone(away.root)
            return
        }
        // The indexes come from the wrapper for the active sport. Example: score [6, 4] with home
        // index 0 shows home 6 in bold and away 4 in normal weight; 5 to 5 bolds neither, since
        // both tests are strict.
        val homeGames = score[HomeAwayWrapper.getHomeIndex(SportHelper.getActiveSport())]
        val awayGames = score[HomeAwayWrapper.getAwayIndex(SportHelper.getActiveSport())]

        home.mainScoreTextView.text = homeGames.toString()
        away.mainScoreTextView.text = awayGames.toString()
        FontWrapper.setFontCustomBold(home.mainScoreTextView, homeGames > awayGames)
        FontWrapper.setFontCustomBold(away.mainScoreTextView, awayGames > homeGames)

        // The columns are shown again explicitly because a recycled holder may have had them
        // hidden.
        ViewUtils.visible(home.root)
        ViewUtils.visible(away.root)
    }

    /**
     * The extra lines under a match row: the third status line and the result notes, each hidden
     * when empty, and the block itself hidden when both are.
     */
    protected fun setScoresExtra(extra: LinearLayout, status3: TextView, notes: TextView, match: ExtendedMatch) {
        val statusText = match.statusTxt3.orEmpty()
        val notesText = match.comment.orEmpty()

        status3.text = statusText
        notes.text = notesText
        ViewUtils.setCustomVisibilityGone(status3, statusText.isNotEmpty())
        ViewUtils.setCustomVisibilityGone(notes, notesText.isNotEmpty())
        // The block stays visible if either line has text. Example: notes without a third status
        // line show the block with only the notes line.
        ViewUtils.setCustomVisibilityGone(extra, statusText.isNotEmpty() || notesText.isNotEmpty())
    }
}
