/*
 * Narrows the base matches list, built with MatchesListType.MATCHES, to the matches for which
 * ExtendedMatch.isFixture() holds. All loading and listing stays in the base class.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.wrapper.AppWrapper

/**
 * The stage's matches not finished yet: those to come and those in progress.
 */
class StageDetailChildUpcomingFragment : StageDetailChildMatchesFragment(MatchesListType.MATCHES) {

    override fun getTabTitle(): String = AppWrapper.getString(R.string.stage_upcoming)

    override fun isShown(match: ExtendedMatch) = match.isFixture()
}
