/*
 * Binds a flat list of typed rows into three layouts, using the ViewType ordinal as the view type
 * number and mapping it back through ViewType.entries. Two pieces of state shape the rows: the
 * active ranking type, which only decides which switch label is bold, and showPoints, fixed when
 * the adapter is built. A switch tap only reports the chosen type to the callback. The bold label
 * moves when the caller passes the new list and type to setItems.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.data.models.TopScorer
import com.taltanix.bw.databinding.AdapterItemTopScorersBinding
import com.taltanix.bw.databinding.AdapterItemTopScorersHeaderBinding
import com.taltanix.bw.databinding.AdapterItemTopScorersSwitchBinding
import com.taltanix.bw.helper.SportHelper
import com.mivenix.favourites.data.enums.Sport

/**
 * A stage's top scorers as TopScorersConverter lays them out: in ice hockey a switch row to rank
 * by goals, assists or points, then a header and a row per player. Points show in ice hockey only.
 */
class StageTopScorersAdapter(
    private var items: ArrayList<AdapterItem>,
    private val onTypeSelected: (TopScorersTypeEnum) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        VIEW_TYPE_SWITCH,
        VIEW_TYPE_HEADER,
        VIEW_TYPE_CONTENT
    }

    /**
     * item is null for switch and header rows; only content rows carry a scorer.
     */
    class AdapterItem(val viewType: ViewType, val item: TopScorer?)

    /**
     * Stays GOALS until setItems passes another type.
     */
    private var active = TopScorersTypeEnum.GOALS
    /**
     * Read once, so the adapter must be rebuilt to follow a change of active sport.
     */
    private val showPoints = SportHelper.getActiveSport() == Sport.ICE_HOCKEY

    class SwitchViewHolder(val binding: AdapterItemTopScorersSwitchBinding) : RecyclerView.ViewHolder(binding.root)
    class HeaderViewHolder(val binding: AdapterItemTopScorersHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class ContentViewHolder(val binding: AdapterItemTopScorersBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: ArrayList<AdapterItem>, active: TopScorersTypeEnum) {
        this.items = items
        this.active = active
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.entries[viewType]) {
            ViewType.VIEW_TYPE_SWITCH -> SwitchViewHolder(AdapterItemTopScorersSwitchBinding.inflate(inflater, parent, false))
            ViewType.VIEW_TYPE_HEADER -> HeaderViewHolder(AdapterItemTopScorersHeaderBinding.inflate(inflater, parent, false))
            ViewType.VIEW_TYPE_CONTENT -> ContentViewHolder(AdapterItemTopScorersBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SwitchViewHolder -> {
                setSwitch(holder.binding.switchGoals, TopScorersTypeEnum.GOALS)
                setSwitch(holder.binding.switchAssists, TopScorersTypeEnum.ASSISTS)
                setSwitch(holder.binding.switchPoints, TopScorersTypeEnum.POINTS)
            }
            is HeaderViewHolder -> holder.binding.headerPoints.visibility = if (showPoints) View.VISIBLE else View.GONE
            is ContentViewHolder -> {
                val scorer = items[position].item ?: return
                val binding = holder.binding
                // ranking, goals, assists and points are shown with toString, while the team name
                // may be null and then shows empty.
                binding.ranking.text = scorer.ranking.toString()
                binding.playerName.text = scorer.participantName
                binding.teamName.text = scorer.team?.teamName
                binding.goals.text = scorer.goals.toString()
                binding.assists.text = scorer.assists.toString()
                binding.points.text = scorer.points.toString()
                binding.points.visibility = if (showPoints) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Every bind sets both the typeface and the listener, so a recycled switch row never keeps an
     * old bold label or callback. Example: with ASSISTS active, only the assists label is bold.
     */
    private fun setSwitch(textView: TextView, type: TopScorersTypeEnum) {
        textView.setTypeface(null, if (type == active) Typeface.BOLD else Typeface.NORMAL)
        textView.setOnClickListener { onTypeSelected(type) }
    }
}
