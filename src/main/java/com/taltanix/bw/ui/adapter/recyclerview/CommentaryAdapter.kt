/*
 * Renders a prepared flat list in which each item carries its own view type number, so the row
 * kinds and their order come entirely from whoever builds the list. getItemViewType hands that
 * number to onCreateViewHolder, which picks the holder. onBindViewHolder then fills headers from
 * their header text and balls from their BallByBall, and gives both the card background of their
 * corner type. After assigning items, the caller must notify the adapter itself.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemCommentaryBallBinding
import com.taltanix.bw.databinding.AdapterItemCommentaryHeaderBinding
import com.mivenix.favourites.data.models.base.child.BallByBall
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * The ball by ball commentary of an inning: over headers (view type 1), balls (2) and the gap that
 * ends an over's card (3). The caller sets items and notifies.
 */
class CommentaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ballByBall is null on header and end rows, and header is set only on header rows. A viewType
     * other than 1 or 2 always yields an end row.
     */
    class CommentaryItem(val ballByBall: BallByBall?, val viewType: Int) {
        var header: CommentaryHeader? = null

        /**
         * Which corners of the over's card this row rounds.
         */
        var cornerType: Corner = Corner.CORNER_NO

        class CommentaryHeader(val title: String, val subtitle: String)

        /**
         * background is a drawable resource id, applied with setBackgroundResource to header and
         * ball rows.
         */
        enum class Corner(val background: Int) {
            CORNER_TOP(R.drawable.white_rectangle_bg_top),
            CORNER_BOTTOM(R.drawable.white_rectangle_bg_bottom),
            CORNER_NO(R.drawable.white_rectangle_bg_nothing)
        }
    }

    var items: List<CommentaryItem> = emptyList()

    private class HeaderViewHolder(val binding: AdapterItemCommentaryHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class BallViewHolder(val binding: AdapterItemCommentaryBallBinding) : RecyclerView.ViewHolder(binding.root)

    private class EndViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> HeaderViewHolder(AdapterItemCommentaryHeaderBinding.inflate(inflater, parent, false))
            2 -> BallViewHolder(AdapterItemCommentaryBallBinding.inflate(inflater, parent, false))
            else -> EndViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(parent.context, 8f))
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> {
                // A header row without a header object shows an empty title and subtitle.
                holder.binding.title.text = item.header?.title
                holder.binding.subtitle.text = item.header?.subtitle
                holder.binding.root.setBackgroundResource(item.cornerType.background)
            }
            is BallViewHolder -> {
                // A row without a BallByBall shows empty over and text fields but still takes its
                // corner background.
                holder.binding.over.text = item.ballByBall?.over
                holder.binding.text.text = item.ballByBall?.text
                holder.binding.root.setBackgroundResource(item.cornerType.background)
            }
        }
    }
}
