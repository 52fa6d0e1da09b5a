/*
 * Binds each Comment's minute and text into its own row. Assigning items does no redraw, so the
 * caller must notify the adapter after setting them.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.Comment
import com.taltanix.bw.databinding.AdapterItemCommentBinding

/**
 * The written commentary of a match, one row per comment with its minute. The caller sets items
 * and notifies.
 */
class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    class CommentViewHolder(val binding: AdapterItemCommentBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<Comment> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder =
        CommentViewHolder(AdapterItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // A minute of 45 reads "45'". A null minute leaves the field empty.
        holder.binding.minute.text = items[position].minute?.let { "$it'" }
        holder.binding.text.text = items[position].text
    }
}
