package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding

/**
 * The empty row of an item whose type an adapter does not know; it binds nothing.
 */
class SharedNullViewHolder(binding: AdapterItemSharedNullBinding) :
    RecyclerView.ViewHolder(binding.root)
