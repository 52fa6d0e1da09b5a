/*
 * Binds one rugby incident row of a match-info list that mirrors every field into a home-side and
 * an away-side layout, then shows only the side whose index equals the incident's position.
 * Substitutions get a plain name line with colours that depend on the line-ups flag. Other
 * incidents get a bold name, a green type label and, except for cards, a running score. Time
 * labels, icons and the period header follow, in that order, once per bind.
 */
package com.taltanix.bw.ui.adapter.viewholder

import android.view.View
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.databinding.AdapterItemMatchInfoIncidentRugbyBinding
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseIncidentViewHolder
import com.taltanix.bw.utils.BindingUtils
import com.taltanix.bw.utils.NameUtils
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Both side layouts always receive the same text, and visibility alone decides which one the user
 * sees.
 */
class InfoContentIncidentRugbyViewHolder(private val binding: AdapterItemMatchInfoIncidentRugbyBinding) :
    BaseIncidentViewHolder(binding.root) {

    /**
     * homeIndex and awayIndex serve both as team positions and as indexes into incident.mainScore;
     * isLineUps switches colours and name shortening.
     */
    fun setBinding(adapterIncidentItem: MatchInfoAdapter.AdapterItem, homeIndex: Int, awayIndex: Int, isLineUps: Boolean) {
        // The item must carry an incident; the non-null assertion throws otherwise.
        val incident: InfoIncident = adapterIncidentItem.incident!!
        val type = IncidentType.fromId(incident.typeOfIncident)
        // The last incident in a card gets the bottom-rounded background, every other one the
        // middle background.
        LinearLayoutUtils.setCustomBackgroundDrawable(
            binding.llMain,
            if (adapterIncidentItem.isLastInCard) R.drawable.background_cardview_10_bottom
            else R.drawable.background_cardview_10_middle
        )

        // The main row shows only when period is null or empty; a non-empty period hides it.
        binding.llMain.visibility =
            if (incident.period == null || incident.period?.isEmpty() ?: false) View.VISIBLE else View.GONE

        // When position matches neither index, both side layouts are hidden.
        binding.llTeamHome.visibility = if (incident.position == homeIndex) View.VISIBLE else View.GONE
        binding.llTeamAway.visibility = if (incident.position == awayIndex) View.VISIBLE else View.GONE

        // All three substitution kinds share this branch, which never shows a score.
        if (type == IncidentType.SUBSTITUTION || type == IncidentType.SUBSTITUTION_IN || type == IncidentType.SUBSTITUTION_OUT) {
            setIncidentLine2(binding.tvTeamHomeLine2, incident, isLineUps)
            setIncidentLine2(binding.tvTeamAwayLine2, incident, isLineUps)
            FontWrapper.setFontCustomBold(binding.tvTeamHomeLine1, false)
            FontWrapper.setFontCustomBold(binding.tvTeamAwayLine1, false)
            // In line-ups the player name turns green; otherwise only the name colour differs,
            // while time and second line stay lighter.
            if (isLineUps) {
                TextViewUtils.setCustomTextColor(binding.tvTimeHome, R.color.colorAdapterContentTextLighter)
                TextViewUtils.setCustomTextColor(binding.tvTimeAway, R.color.colorAdapterContentTextLighter)
                TextViewUtils.setCustomTextColor(binding.tvTeamHomeLine1, R.color.color_selected_green)
                TextViewUtils.setCustomTextColor(binding.tvTeamAwayLine1, R.color.color_selected_green)
                TextViewUtils.setCustomTextColor(binding.tvTeamHomeLine2, R.color.colorAdapterContentTextLighter)
                TextViewUtils.setCustomTextColor(binding.tvTeamAwayLine2, R.color.colorAdapterContentTextLighter)
            }else {
                TextViewUtils.setCustomTextColor(binding.tvTimeHome, R.color.colorAdapterContentTextLighter)
                TextViewUtils.setCustomTextColor(binding.tvTimeAway, R.color.colorAdapterContentTextLighter)
                TextViewUtils.setCustomTextColor(binding.tvTeamHomeLine1, R.color.colorAdapterContentText)
                TextViewUtils.setCustomTextColor(binding.tvTeamAwayLine1, R.color.colorAdapterContentText)
                TextViewUtils.setCustomTextColor(binding.tvTeamHomeLine2, R.color.colorAdapterContentTextLighter)
                TextViewUtils.setCustomTextColor(binding.tvTeamAwayLine2, R.color.colorAdapterContentTextLighter)
            }
            ViewUtils.gone(binding.llHomeScore)
            ViewUtils.gone(binding.llAwayScore)

        } else {
            // Non-substitution incidents bold the name and use the incident type text, in green,
            // as the second line.
            FontWrapper.setFontCustomBold(binding.tvTeamHomeLine1, true)
            FontWrapper.setFontCustomBold(binding.tvTeamAwayLine1, true)
            TextViewUtils.setCustomTextColor(binding.tvTeamHomeLine1, R.color.colorAdapterContentText)
            TextViewUtils.setCustomTextColor(binding.tvTeamAwayLine1, R.color.colorAdapterContentText)

            binding.tvTeamHomeLine2.text = IncidentType.getText(incident.typeOfIncident)
            binding.tvTeamAwayLine2.text = IncidentType.getText(incident.typeOfIncident)

            TextViewUtils.setCustomTextColor(binding.tvTeamHomeLine2, R.color.color_selected_green)
            TextViewUtils.setCustomTextColor(binding.tvTeamAwayLine2, R.color.color_selected_green)
            // Cards carry no score, so both score layouts are hidden.
            if (type == IncidentType.YELLOW_CARD || type == IncidentType.SECOND_YELLOW_CARD || type == IncidentType.RED_CARD) {
                ViewUtils.gone(binding.llHomeScore)
                ViewUtils.gone(binding.llAwayScore)
            }else if (incident.position == homeIndex) {
                ViewUtils.visible(binding.llHomeScore)
                ViewUtils.gone(binding.llAwayScore)
                // Example: homeIndex 0, awayIndex 1, mainScore [10, 7] shows 10 then 7, with the
                // first bolded because this branch requires position == homeIndex.
                binding.homeScore1.text = incident.mainScore?.get(homeIndex).toString()
                binding.homeScore2.text = incident.mainScore?.get(awayIndex).toString()
                FontWrapper.setFontCustomBold(binding.homeScore1, incident.position == homeIndex)
                FontWrapper.setFontCustomBold(binding.homeScore2, incident.position == awayIndex)
            } else {
                ViewUtils.gone(binding.llHomeScore)
                ViewUtils.visible(binding.llAwayScore)
                // This branch runs whenever position differs from homeIndex, so awayScore1 is
                // never bold here and awayScore2 is bold only when position equals awayIndex.
                binding.awayScore1.text = incident.mainScore?.get(homeIndex).toString()
                binding.awayScore2.text = incident.mainScore?.get(awayIndex).toString()
                FontWrapper.setFontCustomBold(binding.awayScore1, incident.position == homeIndex)
                FontWrapper.setFontCustomBold(binding.awayScore2, incident.position == awayIndex)
            }
        }
        // Cricket hides both time labels; other sports show the minutes followed by a closing
        // quote mark.
        if (SportHelper.activeSport != Sport.CRICKET) {
            binding.tvTimeHome.text = "${incident.minutes}’"
            binding.tvTimeAway.text = "${incident.minutes}’"
        }else {
            ViewUtils.gone(binding.tvTimeHome)
            ViewUtils.gone(binding.tvTimeAway)
        }
        // In line-ups the name goes through NameUtils.shortenName with 15 as its second argument;
        // otherwise it is shown unchanged.
        binding.tvTeamHomeLine1.text = if (isLineUps) NameUtils.shortenName(incident.playerName, 15) else incident.playerName
        binding.tvTeamAwayLine1.text = if (isLineUps) NameUtils.shortenName(incident.playerName, 15) else incident.playerName

        // The icon is picked from the raw incident type id, the same id used for the label above.
        BindingUtils.setIncidentIcon(binding.imageTeamHome, incident.typeOfIncident)
        BindingUtils.setIncidentIcon(binding.imageTeamAway, incident.typeOfIncident)

        // The period header is set last and receives the last-in-card flag and both team indexes.
        setPeriodHeader(binding.tvPeriod, incident, adapterIncidentItem.isLastInCard, homeIndex, awayIndex)
    }
}
