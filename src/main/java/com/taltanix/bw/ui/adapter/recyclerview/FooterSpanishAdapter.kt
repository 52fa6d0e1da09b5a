/*
 * Keeps a single shown flag, false until refresh is first called, and turns it into a row count of
 * one or zero. The footer therefore appears only after the owner calls refresh.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.databinding.AdapterItemFooterSpanishBinding
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * The responsible-gaming footer under a list: one row in Spain, none elsewhere.
 */
class FooterSpanishAdapter : RecyclerView.Adapter<FooterSpanishAdapter.FooterViewHolder>() {

    class FooterViewHolder(val binding: AdapterItemFooterSpanishBinding) : RecyclerView.ViewHolder(binding.root)

    private var isShown = false

    /**
     * Shows the footer once the list above it has data, in Spain only.
     */
    fun refresh() {
        // The country is checked again on every refresh, so a later call follows a change of
        // country.
        isShown = CountrySpainComponent.isCountrySpain()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (isShown) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder =
        FooterViewHolder(AdapterItemFooterSpanishBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        // Visibility is set on bind, so the footer view shows whenever its row exists.
        ViewUtils.visible(holder.binding.footer)
    }
}
