/*
 * A stage tab that lists, grouped by day in its parent class, only the matches for which
 * isResult() is true.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.wrapper.AppWrapper

/**
 * The stage's finished and postponed matches, with all their score values.
 */
class StageDetailChildResultFragment : StageDetailChildMatchesFragment(MatchesListType.RESULTS_STAGE) {

    override fun getTabTitle(): String = AppWrapper.getString(R.string.stage_results)

    override fun isShown(match: ExtendedMatch) = match.isResult()
}
