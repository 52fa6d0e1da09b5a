/*
 * Flattens score replies into one list of adapter rows. Each stage contributes a header row, one
 * row per match and a closing row. The V1 path first rebuilds each stage from its matches' own
 * stage fields, while V3 stages arrive complete.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.extended.ExtendedStage
import com.taltanix.bw.data.models.shared.ScoreRawDataV3
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter.AdapterScoreItem

/**
 * Turns the scores API's replies into the rows of ScoresRecyclerAdapter: each stage's header,
 * then its matches, then a divider.
 */
object ScoresConverter {

    /**
     * The V1 reply is one flat list; matches are grouped by their stage, in the order the stages
     * first appear.
     */
    fun convertScoreV1(matches: ArrayList<ExtendedMatch>, activeFragmentEnum: ActiveFragmentEnum): ArrayList<AdapterScoreItem> {
        val items = ArrayList<AdapterScoreItem>()
        // groupBy keeps the first-appearance order of keys and each group's match order, e.g.
        // stages A, B, A give A's two matches and then B's one; every group holds at least one
        // match, so first() cannot fail.
        for ((stageId, stageMatches) in matches.groupBy { it.stageId }) {
            val first = stageMatches.first()
            val stage = ExtendedStage().apply {
                this.stageId = stageId
                stageName = first.stageName
                countryId = first.countryId
                countryName = first.countryName
            }
            addStage(items, stage, stageMatches)
        }
        return items
    }

    /**
     * The V3 reply is already grouped by stage.
     */
    fun convertScoreV3(rawData: ScoreRawDataV3, activeFragmentEnum: ActiveFragmentEnum): ArrayList<AdapterScoreItem> {
        val items = ArrayList<AdapterScoreItem>()
        // A null stages list gives no rows, and a stage with null matches still gets its header
        // and closing row.
        rawData.stages?.forEach { stage -> addStage(items, stage, stage.matches ?: listOf()) }
        return items
    }

    private fun addStage(items: ArrayList<AdapterScoreItem>, stage: ExtendedStage, matches: List<ExtendedMatch>) {
        items.add(AdapterScoreItem(stage))
        matches.forEach { items.add(AdapterScoreItem(it)) }
        items.add(AdapterScoreItem())
    }
}
