/*
 * Keeps ticker state in two places. The enabled flag and the shown-once prompt flag are in
 * preferences; the current items and the active screen are in fields. setTickerItems replaces the
 * items and posts BusOnTickerChanged. Readers get items only while the setting is on, and
 * isValidScreen decides where the strip may show.
 */
package com.taltanix.bw.wrapper

import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.root.data.models.bus.BusOnTickerChanged
import com.taltanix.bw.ui.adapter.expandable.TickerAdapter
import com.mivenix.favourites.wrapper.PreferenceWrapper
import org.greenrobot.eventbus.EventBus

/**
 * The ticker feature: its setting, the items of the strip and the screens that show it.
 */
object TickerWrapper {

    const val TICKER_ENABLED_KEY = "IS_TICKER_ENABLED"
    const val TICKER_DIALOG_KEY = "TICKET_DIALOG_KEY"

    private var activeScreen: ActiveFragmentEnum = ActiveFragmentEnum.SCORES

    /**
     * The list is replaced as a whole and not copied, so the list the caller passed is the one
     * held and returned.
     */
    private var tickerItems = arrayListOf<TickerAdapter.TickerItem>()

    fun isEnabled(): Boolean = PreferenceWrapper.isBooleanDefaultFalse(TICKER_ENABLED_KEY)

    /**
     * The feature prompt is shown once: the overlay stores that it was shown.
     */
    fun shouldShowDialog(): Boolean = !PreferenceWrapper.isBooleanDefaultFalse(TICKER_DIALOG_KEY)

    fun setActiveScreen(activeFragmentEnum: ActiveFragmentEnum) {
        activeScreen = activeFragmentEnum
    }

    /**
     * The strip shows on the top-level lists only.
     */
    fun isValidScreen(): Boolean {
        return activeScreen in listOf(ActiveFragmentEnum.SCORES, ActiveFragmentEnum.LIVE, ActiveFragmentEnum.FAVOURITES)
    }

    /**
     * Empty while the ticker is turned off.
     */
    fun getTickerAdapterItems(): ArrayList<TickerAdapter.TickerItem> {
        // The stored items survive while the ticker is off, so turning the setting back on shows
        // them again without new items.
        return if (isEnabled()) tickerItems else arrayListOf()
    }

    fun setTickerItems(items: ArrayList<TickerAdapter.TickerItem>) {
        tickerItems = items
        EventBus.getDefault().post(BusOnTickerChanged(javaClass))
    }
}
