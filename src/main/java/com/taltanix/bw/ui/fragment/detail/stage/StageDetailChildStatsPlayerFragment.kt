/*
 * Reuses the top scorers tab as it is. The subclass changes only the tab title, and its factory
 * builds this class with the stage id under "ARG_STAGE", just like the base class's factory.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import com.taltanix.bw.R
import com.taltanix.bw.wrapper.AppWrapper

/**
 * The stage's player stats: the players' goals and assists the stage holds, in the top scorers'
 * list.
 */
class StageDetailChildStatsPlayerFragment : StageDetailChildTopScorerFragment() {

    override fun getTabTitle(): String = AppWrapper.getString(R.string.stage_player_stats)

    companion object {
        fun getInstance(stageId: String?) = StageDetailChildStatsPlayerFragment().apply {
            arguments = Bundle().apply { putString("ARG_STAGE", stageId) }
        }
    }
}
