package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.databinding.AdapterItemScoresDividerBinding

/**
 * The gap between two stage blocks; it carries no data and binds nothing.
 */
class ScoresDividerViewHolder(binding: AdapterItemScoresDividerBinding) :
    RecyclerView.ViewHolder(binding.root)
