/*
 * Binds one match incident row by writing the same time, name, second line and icon to both the
 * home half and the away half, then showing only the half whose index equals the incident's
 * position. Text colour comes from the inherited isGreen and isRed checks. The second line is set
 * by incidentHelper and then possibly overwritten by setIncidentType. setBinding is the only entry
 * point, and each call rewrites text, colour, visibility and click listeners, so a recycled holder
 * is refilled from the new incident.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.databinding.AdapterItemMatchInfoIncidentBinding
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseIncidentViewHolder
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.utils.NameUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.ui.utils.TextViewUtils

class InfoContentIncidentViewHolder(private val binding: AdapterItemMatchInfoIncidentBinding) :
    BaseIncidentViewHolder(binding.root) {

    fun setBinding(
        adapterIncidentItem: MatchInfoAdapter.AdapterItem,
        homeIndex: Int,
        awayIndex: Int
    ) {
        // The item must carry an incident; the !! throws a NullPointerException for an item
        // without one.
        val incident = adapterIncidentItem.incident!!

        val isGreen = isGreen(incident.typeOfIncident)
        val isRed = isRed(incident.typeOfIncident)

        // Green is tested first, so a type for which both checks hold is drawn green; a type
        // matching neither gets the ordinary content text colour.
        val textColor: Int = when {
            isGreen -> R.color.color_selected_green
            isRed -> R.color.color_selected_red
            else -> R.color.colorAdapterContentText
        }

        // The last incident of a card gets the bottom background and every other incident the
        // middle one.
        LinearLayoutUtils.setCustomBackgroundDrawable(
            binding.llMain,
            if (adapterIncidentItem.isLastInCard) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle
        )
        // visibility
        binding.llMain.visibility = if (incident.period?.isNotEmpty() == true) View.GONE else View.VISIBLE
        // llMain above is hidden for any incident with a non-empty period. INVISIBLE rather than
        // GONE keeps a hidden half's space in the layout, and a position equal to neither index
        // hides both halves.
        binding.llTeamHome.visibility = if (incident.position == homeIndex) View.VISIBLE else View.INVISIBLE
        binding.llTeamAway.visibility = if (incident.position == awayIndex) View.VISIBLE else View.INVISIBLE

        // time
        TextViewUtils.setCustomTextColor(binding.tvTime, textColor)
        // Example: minutes 45 with minutesPlus 2 gives "45’+2"; minutes 0 gives null and clears
        // the time whatever minutesPlus holds.
        binding.tvTime.text = getMinutes(incident)

        // player click
        binding.tvTeamHome.setOnClickListener { NavigationWrapper.showPlayerDetail(getPlayer(incident), "match_detail_info_incident") }
        // Both halves open the same player detail with the same source tag; each lambda captures
        // this incident, so rebinding replaces the target.
        binding.tvTeamAway.setOnClickListener { NavigationWrapper.showPlayerDetail(getPlayer(incident), "match_detail_info_incident") }

        // first line
        binding.tvTeamHomeLine1.text = NameUtils.shortenName(incident.playerName, 17)
        binding.tvTeamAwayLine1.text = NameUtils.shortenName(incident.playerName, 17)

        TextViewUtils.setCustomTextColor(binding.tvTeamHomeLine1, textColor)
        TextViewUtils.setCustomTextColor(binding.tvTeamAwayLine1, textColor)

        // incidents
        incidentHelper(binding.tvTeamHomeLine2, incident)
        // This must run before setIncidentType, because the labels set there are meant to
        // overwrite the substitution or assist name written here.
        incidentHelper(binding.tvTeamAwayLine2, incident)

        // Own goal, penalty, missed penalty and VAR no-goal are checked in that order, and the
        // first set flag wins; with none set, the line keeps whatever incidentHelper left,
        // including GONE.
        setIncidentType(incident, binding.tvTeamHomeLine2)
        setIncidentType(incident, binding.tvTeamAwayLine2)

        // icons
        BindingUtils.setIncidentIcon(binding.imageTeamHome, incident.typeOfIncident)
        BindingUtils.setIncidentIcon(binding.imageTeamAway, incident.typeOfIncident)

        setPeriodHeader(binding.tvPeriod, incident, adapterIncidentItem.isLastInCard, homeIndex, awayIndex)
    }

    /**
     * get minutes from incident
     * @param item contain information about match incident
     * @return return minutes as String
     */
    private fun getMinutes(item: InfoIncident): String? {
        // A zero minute counts as no time at all, so added time is only appended to a non-zero
        // minute.
        return if (item.minutes != 0 && item.minutesPlus != null) {
            item.minutes.toString() + "\u2019+" + item.minutesPlus
        } else if (item.minutes != 0) {
            item.minutes.toString() + "\u2019"
        } else {
            null
        }
    }

    private fun incidentHelper(textView: TextView, model: InfoIncident) {
        // Any of the three substitution types shows the outgoing player's name, even when assists
        // are present.
        if (model.typeOfIncident == IncidentType.SUBSTITUTION.id || model.typeOfIncident == IncidentType.SUBSTITUTION_IN.id || model.typeOfIncident == IncidentType.SUBSTITUTION_OUT.id) {
            textView.visibility = View.VISIBLE
            textView.text = NameUtils.shortenName(model.playerNameOut, 17)
        } else if (model.assists != null && model.assists!!.isNotEmpty()) {
            textView.visibility = View.VISIBLE
            // Only the first assist is shown; any further ones are ignored.
            textView.text = NameUtils.shortenName(model.assists!![0].assistPlayerName, 17)
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun setIncidentType(item: InfoIncident, textView: TextView) {
        // Each branch forces the line visible, so a label appears even when incidentHelper had
        // hidden the line.
        if (item.isOwnGoal) {
            textView.text = textView.context.getString(R.string.own_goal)
            textView.visibility = View.VISIBLE
        } else if (item.isPenalty) {
            textView.text = textView.context.getString(R.string.penalty)
            textView.visibility = View.VISIBLE
        } else if (item.isPenaltyMissed) {
            textView.text = textView.context.getString(R.string.penalty_missed)
            textView.visibility = View.VISIBLE
        } else if (item.isVarNoGoal) {
            textView.text = textView.context.getString(R.string.var_no_goal)
            textView.visibility = View.VISIBLE
        }
    }
}
