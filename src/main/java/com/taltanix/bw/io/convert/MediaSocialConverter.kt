/*
 * Copies a list of social feed adapter items into a new list, giving each a view type from its
 * service name.
 */
package com.taltanix.bw.io.convert

import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter.AdapterItem
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter.ViewType
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

@Suppress("RedundantSuspendModifier")
object MediaSocialConverter {

    suspend fun convert(any: Any?): ArrayList<AdapterItem> {
        val items = ArrayList<AdapterItem>()
        any?.let {
            try {
                // The same item objects are added, so viewType also changes in the input list; a
                // non-ArrayList input is recorded and returns an empty list.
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
        // Matching is exact and case-sensitive, so a null or differently cased service gets
        // VIEW_TYPE_NULL.
        when (adapterItem.service) {
            "rss" -> adapterItem.viewType = ViewType.VIEW_TYPE_RSS
            "twitter" -> adapterItem.viewType = ViewType.VIEW_TYPE_TWITTER
            else -> adapterItem.viewType = ViewType.VIEW_TYPE_NULL
        }
    }
}
