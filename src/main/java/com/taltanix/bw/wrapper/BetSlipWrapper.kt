/*
 * Holds the bet-slip picks in memory as a list of odds value ids, with at most twenty. changeId
 * toggles a pick and posts the outcome, hasId lets views mark picked odds, and getTotal feeds the
 * badge. The picks live only in this object, so they last only as long as the process. Only the
 * first-pick dialog flag is stored in preferences.
 */
package com.taltanix.bw.wrapper

import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.root.data.enums.BetSlipEnum
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import org.greenrobot.eventbus.EventBus

/**
 * The odds values the user picked for the bet slip, kept by their value ids. Every change is
 * posted as a BusOnBetSlipChanged.
 */
object BetSlipWrapper {

    private const val MAX_SELECTIONS = 20
    private const val BET_SLIP_DIALOG_KEY = "BET_SLIP_DIALOG"

    /**
     * Order of insertion is kept, and no id appears twice, because changeId removes an id that is
     * already present before any add.
     */
    private val selectedIds = arrayListOf<String>()

    val isEnabled: Boolean
        get() = RemoteConfigWrapper.isBetSlipEnabled

    fun hasId(valueId: String?): Boolean = valueId != null && selectedIds.contains(valueId)

    /**
     * Picks the match's odds value at index, or drops it when it is already picked. A full slip
     * takes no more picks and reports FULL.
     */
    fun changeId(match: ExtendedMatch, index: Int) {
        // A match without odds, or an index past its values, returns before any event is posted.
        val valueId = match.odds?.values?.getOrNull(index)?.valueId ?: return
        val betSlipEnum = when {
            // remove returns true when the id was present, so a second tap undoes the pick before
            // the cap is checked. At 20 picks an existing pick can still be removed.
            selectedIds.remove(valueId) -> BetSlipEnum.REMOVED
            selectedIds.size >= MAX_SELECTIONS -> BetSlipEnum.FULL
            else -> {
                selectedIds.add(valueId)
                BetSlipEnum.ADDED
            }
        }
        EventBus.getDefault().post(BusOnBetSlipChanged(javaClass, betSlipEnum))
    }

    /**
     * The number of picks, as the bottom menu's badge shows it.
     */
    fun getTotal(): String = selectedIds.size.toString()

    /**
     * The first pick ever opens the bet slip, so the user learns where the picks go.
     */
    fun checkIfShowDialog() {
        if (!PreferenceWrapper.isBooleanDefaultFalse(BET_SLIP_DIALOG_KEY)) {
            PreferenceWrapper.saveBoolean(BET_SLIP_DIALOG_KEY, true)
            NavigationWrapper.showMenuBetSlip()
        }
    }
}
