/*
 * Binds a flat list of standings rows, each tagged with a ViewType, into four layouts.
 * getItemViewType passes the tag's ordinal and onCreateViewHolder maps it back through
 * ViewType.entries, so both sides agree as long as they read the same enum. setItems replaces the
 * list and redraws. One AdapterItem class serves every row kind, with only the fields of its kind
 * filled in.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.SerializedName
import com.taltanix.bw.databinding.AdapterItemScoresDividerBinding
import com.taltanix.bw.databinding.AdapterItemStandingsHeaderBinding
import com.taltanix.bw.databinding.AdapterItemStandingsLegendBinding
import com.taltanix.bw.databinding.AdapterItemStandingsTeamCompBinding
import com.mivenix.favourites.data.models.core.CoreTeam
import java.io.Serializable

/**
 * A stage's standings as StandingsConverter lays them out: a header per table, its teams with
 * their phase colours, a divider after each table, then the legends.
 */
class SharedStandingsAdapter(private var items: ArrayList<AdapterItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adding or reordering entries renumbers the view types. Both sides still agree, because each
     * reads the enum directly.
     */
    enum class ViewType {
        VIEW_TYPE_HEADER,
        VIEW_TYPE_TEAM,
        VIEW_TYPE_DIVIDER,
        VIEW_TYPE_LEGEND
    }

    /**
     * A row: a header, a divider or a legend built by the converter, or a team row of a table as
     * the scores API sends it.
     */
    class AdapterItem() : CoreTeam(), Serializable {
        /**
         * Transient fields are skipped by Gson and by Java serialization, so they hold only what
         * is set in code, never what the API sends. A row parsed from JSON keeps the default TEAM
         * type.
         */
        @Transient var adapterViewType: ViewType = ViewType.VIEW_TYPE_TEAM
        @Transient var title: String? = null
        /**
         * Nullable, so a field missing from the JSON stays null and its cell shows empty.
         */
        @SerializedName("pos") var position: Int? = null
        @SerializedName("played") var played: Int? = null
        @SerializedName("wins") var wins: Int? = null
        @SerializedName("draws") var draws: Int? = null
        @SerializedName("losses") var losses: Int? = null
        @SerializedName("goals_for") var goalsFor: Int? = null
        @SerializedName("goals_against") var goalsAgainst: Int? = null
        @SerializedName("points") var points: Int? = null
        /**
         * Not read by this adapter; the row shows the three colour fields below instead.
         */
        @SerializedName("stage_phases") var stagePhases: ArrayList<Int>? = null
        @SerializedName("form") var form: String? = null
        @SerializedName("nrr") var nrr: String? = null
        /**
         * When false, the colour bar is made invisible, but the three colours are still applied to
         * its hidden views.
         */
        @Transient var hasPhaseColor = false
        @Transient var stagePhaseColor1: Int = 0
        @Transient var stagePhaseColor2: Int = 0
        @Transient var stagePhaseColor3: Int = 0
        /**
         * The legend fields are read only by legend rows; onBindViewHolder never consults the
         * legend flag.
         */
        @Transient var legend = false
        @Transient var legendText: String? = null
        @Transient var legendColor: Int = 0

        /**
         * For rows built in code rather than parsed: a header with its title, or a divider or
         * legend that needs no title.
         */
        constructor(viewType: ViewType, title: String? = null) : this() {
            adapterViewType = viewType
            this.title = title
        }
    }

    class HeaderViewHolder(val binding: AdapterItemStandingsHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class TeamViewHolder(val binding: AdapterItemStandingsTeamCompBinding) : RecyclerView.ViewHolder(binding.root)
    class DividerViewHolder(val binding: AdapterItemScoresDividerBinding) : RecyclerView.ViewHolder(binding.root)
    class LegendViewHolder(val binding: AdapterItemStandingsLegendBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].adapterViewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.entries[viewType]) {
            ViewType.VIEW_TYPE_HEADER -> HeaderViewHolder(AdapterItemStandingsHeaderBinding.inflate(inflater, parent, false))
            ViewType.VIEW_TYPE_TEAM -> TeamViewHolder(AdapterItemStandingsTeamCompBinding.inflate(inflater, parent, false))
            ViewType.VIEW_TYPE_DIVIDER -> DividerViewHolder(AdapterItemScoresDividerBinding.inflate(inflater, parent, false))
            ViewType.VIEW_TYPE_LEGEND -> LegendViewHolder(AdapterItemStandingsLegendBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> holder.binding.headerTitle.text = item.title
            is LegendViewHolder -> {
                holder.binding.legendColor.setBackgroundColor(item.legendColor)
                holder.binding.legendText.text = item.legendText
            }
            is TeamViewHolder -> {
                val binding = holder.binding
                // Each nullable number becomes its text or null, so a missing value leaves its
                // cell blank rather than showing 0.
                binding.tvNumber.text = item.position?.toString()
                binding.tvName.text = item.teamName
                binding.tvPlayed.text = item.played?.toString()
                binding.tvWins.text = item.wins?.toString()
                binding.tvDraws.text = item.draws?.toString()
                binding.tvLoss.text = item.losses?.toString()
                // Example: 30 goals for and 12 against show "18", and 10 for with 14 against show
                // "-4". If either value is missing, the cell is empty.
                binding.tvGoalDifference.text = if (item.goalsFor != null && item.goalsAgainst != null) (item.goalsFor!! - item.goalsAgainst!!).toString() else null
                binding.tvPercentage.text = item.nrr
                binding.tvPoints.text = item.points?.toString()
                // A team without a coloured phase shows no colour bar.
                binding.colors.visibility = if (item.hasPhaseColor) View.VISIBLE else View.INVISIBLE
                binding.color1.setBackgroundColor(item.stagePhaseColor1)
                binding.color2.setBackgroundColor(item.stagePhaseColor2)
                binding.color3.setBackgroundColor(item.stagePhaseColor3)
            }
        }
    }
}
