/*
 * Copies a list of news adapter items into a new list, marking the first item as the big layout
 * and every later one as small.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter.AdapterItem
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter.ViewType
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

@Suppress("RedundantSuspendModifier")
object MediaNewsConverter {

    suspend fun convert(any: Any?): ArrayList<AdapterItem> {
        val items = ArrayList<AdapterItem>()
        if (any == null) return items

        try {
            // A non-ArrayList input throws here and yields an empty result; an element of another
            // type throws later, leaving only the items added before it.
            val list: ArrayList<AdapterItem> = (any as ArrayList<AdapterItem>)
            for (i in list.indices) {
                val adapterItem: AdapterItem = list[i]
                setViewType(adapterItem, i)
                items.add(list[i])
            }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }

        return items
    }

    private suspend fun setViewType(adapterItem: AdapterItem, position: Int) {
        adapterItem.viewType = when (position) {
            0 -> ViewType.VIEW_TYPE_BIG
            else -> ViewType.VIEW_TYPE_SMALL
        }
    }
}
