/*
 * Copies a list of video adapter items into a new list, marking those whose service is exactly
 * "youtube" with the YouTube view type and all others with the null type.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.ui.adapter.recyclerview.MediaVideosRecyclerAdapter.AdapterItem
import com.taltanix.bw.ui.adapter.recyclerview.MediaVideosRecyclerAdapter.ViewType
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

@Suppress("RedundantSuspendModifier")
object MediaVideosConverter {

    suspend fun convert(any: Any?): ArrayList<AdapterItem> {
        val items = ArrayList<AdapterItem>()
        any?.let {
            try {
                // A non-ArrayList input is recorded to Crashlytics and returns an empty list; the
                // items are the same objects and are changed in place.
                val list: ArrayList<AdapterItem> = (it as ArrayList<AdapterItem>)
                list.forEach { adapterItem ->
                    setViewType(adapterItem)
                    items.add(adapterItem)
                }
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)
            }
        }
        return items
    }

    private fun setViewType(adapterItem: AdapterItem) {
        // Matching is case-sensitive, so "YouTube" or a null service gets VIEW_TYPE_NULL.
        when (adapterItem.service) {
            "youtube" -> adapterItem.viewType = ViewType.VIEW_TYPE_YOUTUBE
            else -> adapterItem.viewType = ViewType.VIEW_TYPE_NULL
        }
    }
}
