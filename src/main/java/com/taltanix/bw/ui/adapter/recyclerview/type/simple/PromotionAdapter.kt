/*
 * Parses the promotion list once, when the adapter is built, and binds each entry's title into the
 * drawer item layout, always hiding that layout's new marker. The list never changes afterwards,
 * so a new remote config value needs a new adapter.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.simple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.taltanix.bw.databinding.DrawerComponentItemBinding
import com.taltanix.bw.utils.UrlUtils
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * The drawer's promotions from remote config, a JSON list of titles and links; a tap opens the
 * link outside the app.
 */
class PromotionAdapter : RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder>() {

    class Promotion(
        @SerializedName("title") val title: String?,
        @SerializedName("url") val url: String?
    )

    class PromotionViewHolder(val binding: DrawerComponentItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read once; a list that does not parse shows no promotions.
     */
    private val items: List<Promotion> = try {
        /**
         * A null result from Gson becomes an empty list, as does any exception thrown while
         * parsing.
         */
        Gson().fromJson(RemoteConfigWrapper.drawerPromotionLinks, Array<Promotion>::class.java)?.toList() ?: listOf()
    } catch (e: Exception) {
        listOf()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(DrawerComponentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val item = items[position]
        holder.binding.drawerText.text = item.title
        ViewUtils.gone(holder.binding.drawerNew)
        // The context comes from the tapped view, and the url is passed on as it is, even when
        // null.
        holder.binding.root.setOnClickListener { UrlUtils.openUrl(it.context, item.url) }
    }
}
