/*
 * Writes one side's score of a match row into a TextView; index picks the side passed to
 * ExtendedMatch.getSafeScore.
 */
package com.taltanix.bw.utils

import android.widget.TextView

import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.extended.ExtendedMatch

object BindingUtils {

    /**
     * The score of one side of a list row. Only a started, finished or interrupted match shows a
     * score (ExtendedMatch.showScore); any other match, or one without a two-entry score, shows an
     * empty text. Every screen's lists show scores alike, whatever activeFragmentEnum names.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setMatchScore(textView: TextView, match: ExtendedMatch, index: Int, activeFragmentEnum: ActiveFragmentEnum) {
        // A null from getSafeScore also gives "", so the view never keeps an earlier row's score.
        textView.text = if (match.showScore()) match.getSafeScore(index) ?: "" else ""
    }
}
