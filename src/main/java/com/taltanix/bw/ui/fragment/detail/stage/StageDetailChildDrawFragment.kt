/*
 * A stage tab that lists every match of the stage under its day, with no filter, using the results
 * list type.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.wrapper.AppWrapper

/**
 * The draw of a stage that has one: all its pairings, as the stage holds them.
 */
class StageDetailChildDrawFragment : StageDetailChildMatchesFragment(MatchesListType.RESULTS_STAGE) {

    override fun getTabTitle(): String = AppWrapper.getString(R.string.stage_draw)

    /**
     * True for every match, so the whole of stage.matches is listed.
     */
    override fun isShown(match: ExtendedMatch) = true

    companion object {
        fun getInstance(stageId: String?) = StageDetailChildDrawFragment().apply {
            arguments = Bundle().apply { putString("ARG_STAGE", stageId) }
        }
    }
}
