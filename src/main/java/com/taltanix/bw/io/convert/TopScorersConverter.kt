/*
 * Builds top-scorers adapter rows from a stage: a switch row for ice hockey only, then a header,
 * then one content row for each scorer. Input that is not a Stage, or that has null top scorers,
 * gives an empty list.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.ui.adapter.recyclerview.StageTopScorersAdapter
import com.taltanix.bw.utils.OrderUtils
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

object TopScorersConverter {
    fun convert(any: Any?, active: TopScorersTypeEnum): ArrayList<StageTopScorersAdapter.AdapterItem> {
        val activeSport = SportHelper.getActiveSport()
        val items = ArrayList<StageTopScorersAdapter.AdapterItem>()
        // Any exception is recorded and swallowed, so the caller gets the rows built up to that
        // point instead of a failure.
        try {
            if (any is Stage && any.topScorers != null) {
                // Only ice hockey gets a switch row ahead of the header.
                if (activeSport == Sport.ICE_HOCKEY) {
                    items.add(
                        StageTopScorersAdapter.AdapterItem(
                            StageTopScorersAdapter.ViewType.VIEW_TYPE_SWITCH,
                            null
                        )
                    )
                }

                items.add(
                    StageTopScorersAdapter.AdapterItem(
                        StageTopScorersAdapter.ViewType.VIEW_TYPE_HEADER,
                        null
                    )
                )
                // Only ice hockey is sorted, by the active type, in the stage's own list; other
                // sports keep the order the stage holds.
                if (activeSport == Sport.ICE_HOCKEY) {
                    // Types other than goals, assists and points leave the order unchanged.
                    when (active) {
                        TopScorersTypeEnum.GOALS -> OrderUtils.sortTopScorersByGoals(any.topScorers)
                        TopScorersTypeEnum.ASSISTS -> OrderUtils.sortTopScorersByAssists(any.topScorers)
                        TopScorersTypeEnum.POINTS -> OrderUtils.sortTopScorersByPoints(any.topScorers)
                        else -> {}
                    }
                }
                for (item in any.topScorers) {
                    // A points value of -1 is filled in as goals plus assists, so 3 goals and 4
                    // assists give 7. The value is written onto the scorer itself, so later calls
                    // see 7.
                    if (item.points == -1) {
                        item.points = item.goals + item.assists
                    }
                    items.add(
                        StageTopScorersAdapter.AdapterItem(
                            StageTopScorersAdapter.ViewType.VIEW_TYPE_CONTENT,
                            item
                        )
                    )
                }
            }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
        return items
    }
}
