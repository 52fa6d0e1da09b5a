/*
 * Binds a list of news items, fixed at construction, into one shared row layout. Each item carries
 * its own ViewType, but the type only switches the image on or off; it never selects a different
 * layout. A tap passes the whole item to the navigation wrapper.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.databinding.AdapterItemMediaNewsBinding
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils

/**
 * News rows: the first big with its image, the others small, text only. A row opens the news page
 * in MediaDetailDialogFragment.
 */
class MediaNewsRecyclerAdapter(private var items: ArrayList<AdapterItem>) :
    RecyclerView.Adapter<MediaNewsRecyclerAdapter.NewsViewHolder>() {

    enum class ViewType {
        VIEW_TYPE_BIG,
        VIEW_TYPE_SMALL
    }

    /**
     * Extends MediaRawData, so a row carries the raw news fields. A new item defaults to small.
     */
    class AdapterItem : MediaRawData() {
        var viewType: ViewType = ViewType.VIEW_TYPE_SMALL
    }

    class NewsViewHolder(val binding: AdapterItemMediaNewsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
        NewsViewHolder(AdapterItemMediaNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val item = items[position]
        val isBig = item.viewType == ViewType.VIEW_TYPE_BIG
        // Visibility is set on every bind because holders are recycled: a small row reusing a big
        // row's holder would otherwise keep its image.
        holder.binding.newsImage.visibility = if (isBig) View.VISIBLE else View.GONE
        if (isBig) ImageUtils.showMediaImage(holder.binding.newsImage, item.mediaUrl, position)
        TextViewUtils.setCustomHtmlText(holder.binding.newsTitle, item.title)
        TextViewUtils.setCustomText(holder.binding.newsAuthor, item.authorName)
        holder.binding.root.setOnClickListener { NavigationWrapper.showMediaDetail(item) }
    }
}
