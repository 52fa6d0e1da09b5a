/*
 * Holds the date header row of the scores list and copies the item's date string into it whenever
 * setBinding is called.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.databinding.AdapterItemScoresDateBinding
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter

class ScoresDateViewHolder(private val binding: AdapterItemScoresDateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows the item's date text as the converter built it; a null date leaves the header empty.
     */
    fun setBinding(scoreItem: ScoresRecyclerAdapter.AdapterScoreItem) {
        binding.date.text = scoreItem.date
    }
}
