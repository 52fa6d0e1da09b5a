/*
 * Holds a list of ticker items and a single expanded flag, and works out the row count from both,
 * so the flag alone decides how many items are bound. setItems replaces the list and redraws. A
 * tap, wired in onBindViewHolder, flips the flag, redraws, and then reports the new state to the
 * listener.
 */
package com.taltanix.bw.ui.adapter.expandable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.databinding.AdapterItemTickerBinding

/**
 * The ticker strip: collapsed it shows the first item, expanded all of them. A tap on any item
 * toggles the state and tells the listener.
 */
class TickerAdapter(private val tickerInterface: TickerInterface) :
    RecyclerView.Adapter<TickerAdapter.TickerViewHolder>() {

    interface TickerInterface {
        fun tickerStateChanged(isExpanded: Boolean)
    }

    /**
     * One line of the ticker, such as a live match and its score.
     */
    class TickerItem(val title: String, val text: String)

    class TickerViewHolder(val binding: AdapterItemTickerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaced as a whole by setItems and never changed in place.
     */
    private var items: List<TickerItem> = listOf()

    var isExpanded = false
        private set

    fun setItems(items: List<TickerItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Example: three items give 1 row collapsed and 3 expanded; an empty list gives 0 either way.
     */
    override fun getItemCount(): Int = if (isExpanded) items.size else minOf(items.size, 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TickerViewHolder {
        return TickerViewHolder(AdapterItemTickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TickerViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tickerTitle.text = item.title
        holder.binding.tickerText.text = item.text
        holder.binding.root.setOnClickListener {
            // The flag flips before the redraw, so getItemCount already returns the new count when
            // the list asks for it.
            isExpanded = !isExpanded
            notifyDataSetChanged()
            tickerInterface.tickerStateChanged(isExpanded)
        }
    }
}
