/*
 * Lists the sports from remote config, read once when the adapter is built, and colours each name
 * by comparing it with the active sport at bind time. A tap hands the sport to the activity and
 * then rebinds every row. Each row then recomputes its highlight from whatever the active sport is
 * afterwards.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemSportBinding
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

/**
 * The sports of remote config; the active one is highlighted and a tap makes another active.
 */
class SportSelectorAdapter(private val activity: MainActivity) :
    RecyclerView.Adapter<SportSelectorAdapter.SportViewHolder>() {

    class SportViewHolder(val binding: AdapterItemSportBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Captured at construction, so later remote config changes are not seen by this adapter.
     */
    private val sports = RemoteConfigWrapper.sports

    override fun getItemCount(): Int = sports.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportViewHolder {
        return SportViewHolder(AdapterItemSportBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
        val sport = sports[position]
        val isActive = sport == SportHelper.getActiveSport()
        // Example: ICE_HOCKEY reads "Ice hockey".
        holder.binding.sportName.text = sport.name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }
        holder.binding.sportName.setTextColor(ContextCompat.getColor(activity, if (isActive) R.color.colorMenuActive else R.color.colorMenuInactive))
        holder.binding.root.setOnClickListener {
            activity.changeSport(sport)
            notifyDataSetChanged()
        }
    }
}
