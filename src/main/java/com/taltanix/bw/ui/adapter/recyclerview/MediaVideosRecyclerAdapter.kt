/*
 * Shows a list of media rows in a RecyclerView, where each AdapterItem's viewType decides its
 * layout: YouTube rows get a thumbnail, title, relative time and author, and every other row gets
 * an empty placeholder holder. getItemViewType passes the item's integer viewType value to
 * onCreateViewHolder, which turns it back into a ViewType to pick the holder. onBindViewHolder
 * then binds only YouTube rows. A tap on a YouTube row logs an analytics event and then opens the
 * video through NavigationWrapper.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.databinding.AdapterItemSocialYoutubeBinding
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.DateUtils
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import java.util.ArrayList

class MediaVideosRecyclerAdapter(
    val activity: Activity,
    private var items: ArrayList<AdapterItem>
) : BaseRecyclerViewAdapter() {

    /**
     * Replaces the list reference rather than copying it, then redraws every row, because no
     * per-item change ranges are computed.
     */
    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    enum class ViewType(var value: Int) {
        VIEW_TYPE_YOUTUBE(1),
        VIEW_TYPE_NULL(99);

        companion object {
            /**
             * Linear scan over the entries, so any unknown id falls back to the placeholder type;
             * for example, 5 matches nothing and returns VIEW_TYPE_NULL.
             */
            fun fromInteger(id: Int): ViewType {
                for (type in entries) {
                    if (type.value == id) {
                        return type
                    }
                }
                return VIEW_TYPE_NULL
            }
        }
    }

    class AdapterItem : MediaRawData() {
        /**
         * Defaults to the placeholder type, so an item whose type is never set renders as an empty
         * row.
         */
        var viewType: ViewType = ViewType.VIEW_TYPE_NULL
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any value other than 1 becomes a SharedNullViewHolder, which keeps unknown types from
        // crashing.
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_YOUTUBE -> YoutubeViewHolder(
                AdapterItemSocialYoutubeBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            else -> SharedNullViewHolder(AdapterItemSharedNullBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.viewType) {
            // The cast holds because the holder was created from this same item's viewType value
            // by getItemViewType; placeholder rows need no binding.
            ViewType.VIEW_TYPE_YOUTUBE -> (viewHolder as YoutubeViewHolder).setBinding(
                activity,
                item,
                position
            )
            else -> {}
        }
    }

    override fun getItemCount() = items.count()

    override fun getItemViewType(position: Int) = items[position].viewType.value

    private class YoutubeViewHolder(private val binding: AdapterItemSocialYoutubeBinding) :
        BaseViewHolder(binding.root) {

        fun setBinding(activity: Activity, item: AdapterItem, position: Int) {

            // The row position is also passed to the image loader.
            ImageUtils.showMediaImage(binding.socialMedia, item.mediaUrl, position)
            TextViewUtils.setCustomHtmlText(binding.socialTitle, item.title)
            TextViewUtils.setCustomText(
                binding.socialTimeAgo,
                DateUtils.getHoursOrDaysAgo(item.date)
            )
            TextViewUtils.setCustomText(binding.socialAuthor, item.author?.name)

            // The listener captures this item, and each rebind replaces it, so a recycled row
            // always acts on its current item.
            binding.root.setOnClickListener {
                AnalyticsWrapper.trackSocialUrlOpen(
                    SportHelper.getActiveSport(),
                    item.id,
                    item.service,
                    item.authorName
                )
                // The item's id is used both as the analytics identifier and as the video to play.
                NavigationWrapper.playYoutubeVideo(activity, item.id)
            }
        }
    }
}
