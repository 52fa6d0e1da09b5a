/*
 * One adapter runs in two modes, fixed at construction by whether a listener is given. The group
 * list shows the TeamStatsGroupEnum entries in declaration order. The stat list shows a header
 * followed by the stats passed to setData. getItemCount and getItemViewType both branch on the
 * mode first, and onCreateViewHolder and onBindViewHolder follow the resulting type. In stat mode,
 * row 0 is the header and row n shows stat n - 1.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.stats.StageTeamStats
import com.taltanix.bw.databinding.AdapterItemDialogTeamStatsBinding
import com.taltanix.bw.databinding.AdapterItemStandingsHeaderBinding
import com.taltanix.bw.databinding.AdapterItemTeamStatsBinding
import com.taltanix.bw.root.data.enums.TeamStatsEnum
import com.taltanix.bw.root.data.enums.TeamStatsGroupEnum
import com.taltanix.bw.root.data.models.bus.BusOnTeamStatsGroupChanged
import com.taltanix.bw.ui.fragment.dialog.StageTeamStatsDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * A stage's team stats. Filled with setData, it shows one stat: its name, then each team's value
 * and ranking. Built with a stage id and a listener, it lists the stat groups of the group dialog:
 * choosing one posts BusOnTeamStatsGroupChanged for that stage, then tells the listener.
 */
class TeamStatsAdapter(
    private val stageId: String? = null,
    private val listener: Listener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun clicked()
    }

    /**
     * Stat-mode data, set only by setData and unused in group mode.
     */
    private var name: TeamStatsEnum? = null
    private var stats: List<StageTeamStats.Stat> = listOf()
    /**
     * A listener alone selects group mode; stageId may still be null and is posted as it is.
     */
    private val isGroupList = listener != null

    class HeaderViewHolder(val binding: AdapterItemStandingsHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class StatViewHolder(val binding: AdapterItemTeamStatsBinding) : RecyclerView.ViewHolder(binding.root)
    class GroupViewHolder(val binding: AdapterItemDialogTeamStatsBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(name: TeamStatsEnum?, stageTeamStats: StageTeamStats) {
        this.name = name
        /**
         * A null stats list becomes empty, which leaves only the header row.
         */
        this.stats = stageTeamStats.stats.orEmpty()
        notifyDataSetChanged()
    }

    /**
     * Example: four stats give five rows and no stats give one, the header alone. In group mode
     * the count is the number of groups, whatever setData was given.
     */
    override fun getItemCount(): Int = if (isGroupList) TeamStatsGroupEnum.entries.size else stats.size + 1

    override fun getItemViewType(position: Int): Int = when {
        isGroupList -> VIEW_TYPE_GROUP
        position == 0 -> VIEW_TYPE_HEADER
        else -> VIEW_TYPE_STAT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_GROUP -> GroupViewHolder(AdapterItemDialogTeamStatsBinding.inflate(inflater, parent, false))
            VIEW_TYPE_HEADER -> HeaderViewHolder(AdapterItemStandingsHeaderBinding.inflate(inflater, parent, false))
            else -> StatViewHolder(AdapterItemTeamStatsBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupViewHolder -> {
                val group = TeamStatsGroupEnum.entries[position]
                holder.binding.title.setText(getGroupTitle(group))
                // The first group row hides its divider, and every later one shows it; this is set
                // on each bind because holders are recycled.
                holder.binding.divider.root.visibility = if (position == 0) View.GONE else View.VISIBLE
                holder.binding.root.setOnClickListener {
                    // The event goes out before the listener runs, and carries the dialog class,
                    // the stage id and the chosen group.
                    EventBus.getDefault().post(BusOnTeamStatsGroupChanged(StageTeamStatsDialogFragment::class.java, stageId, group))
                    listener?.clicked()
                }
            }
            // "AVERAGE_POSSESSION" reads "Average possession".
            is HeaderViewHolder -> holder.binding.headerTitle.text =
                name?.name?.replace('_', ' ')?.lowercase()?.replaceFirstChar { it.uppercase() }
            is StatViewHolder -> {
                // Shifted by one because position 0 is the header.
                val stat = stats[position - 1]
                holder.binding.ranking.text = stat.ranking
                holder.binding.teamName.text = stat.participant?.name
                holder.binding.stat.text = stat.stat
            }
        }
    }

    companion object {
        /**
         * Private numbers, produced by getItemViewType and read only by onCreateViewHolder.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_STAT = 1
        private const val VIEW_TYPE_GROUP = 2

        /**
         * Returns a string resource id. The when has no else branch, so a new enum entry fails to
         * compile until it is given a title here.
         */
        private fun getGroupTitle(group: TeamStatsGroupEnum): Int = when (group) {
            TeamStatsGroupEnum.ALL_STATS -> R.string.statistic_group_all_stats
            TeamStatsGroupEnum.TOP_STATS -> R.string.statistic_group_top_stats
            TeamStatsGroupEnum.SHOTS -> R.string.statistic_group_shots
            TeamStatsGroupEnum.PENALTIES -> R.string.statistic_group_penalties
            TeamStatsGroupEnum.DISCIPLINE -> R.string.statistic_group_discipline
            TeamStatsGroupEnum.OTHER_STATS -> R.string.statistic_group_other_stast
        }
    }
}
