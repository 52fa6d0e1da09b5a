/*
 * Binds a featured match card with a background image, two team images and two text lines. The
 * background comes from the first config whose category matches the match's stage. setMatch
 * chooses one of three layouts from the match's overall status: live, finished, or a default
 * showing day and start time. homeIndex and awayIndex pick which entries of the match's teams and
 * scores are shown as home and away. Each layout sets the same click action, which logs an
 * analytics event and opens the match detail.
 */
package com.taltanix.bw.ui.adapter.viewholder.base

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.config.FeaturedMatchConfig
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.utils.DateUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

open class BaseFeaturedMatchViewHolder(
    itemView: View,
    val homeIndex: Int,
    val awayIndex: Int
) : RecyclerView.ViewHolder(itemView) {

    // Background of the config whose category is the match's stage, else the default one.
    fun getBackgroundImageUrl(
        item: Match,
        featuredMatchConfig: List<FeaturedMatchConfig>?,
        defaultUrl: String
    ): String {
        // The first matching config wins. A null list or no match leaves config null, so the
        // default URL is returned.
        val config = featuredMatchConfig?.firstOrNull { it.categoryId == item.stageId }
        val backgroundImage = config?.backgroundImage
        // A config whose background image is null or empty also falls back to defaultUrl.
        return if (!backgroundImage.isNullOrEmpty()) backgroundImage else defaultUrl
    }

    fun setBackground(linearLayout: LinearLayout, backgroundImageUrl: String?) {
        ImageUtils.setBackground(linearLayout, backgroundImageUrl)
    }

    fun setMatch(
        item: Match,
        root: View,
        homeTeam: ImageView,
        awayTeam: ImageView,
        text1: TextView,
        text2: TextView
    ) {
        // Any status other than IN_PROGRESS and FINISHED gets the default layout.
        when (item.matchOverallStatus) {
            MatchOverallStatus.IN_PROGRESS -> {
                setMatchLive(item, root, homeTeam, awayTeam, text1, text2)
            }

            MatchOverallStatus.FINISHED -> {
                setMatchFinished(item, root, homeTeam, awayTeam, text1, text2)
            }

            else -> {
                setMatchDefault(item, root, homeTeam, awayTeam, text1, text2)
            }
        }
    }

    private fun setMatchDefault(
        item: Match,
        root: View,
        homeTeam: ImageView,
        awayTeam: ImageView,
        text1: TextView,
        text2: TextView
    ) {
        // The match's start text is converted once to unix time, which feeds both the day line and
        // the time line.
        val startTime = DateUtils.convertTextFormatToUnixTime(item.start)

        // The listener is set again on every bind so a reused holder opens the current match, not
        // the one it showed before.
        root.setOnClickListener { showMatch(item) }

        // teams!! throws if teams is null. homeIndex and awayIndex must be valid positions in that
        // list.
        ImageUtils.setTeamImageWithPlaceholder(homeTeam, item.teams!![homeIndex].teamId, true)
        ImageUtils.setTeamImageWithPlaceholder(
            awayTeam,
            item.teams!![awayIndex].teamId,
            true
        )


        // Each layout sets text1's colour itself, so a reused row does not keep the live green.
        TextViewUtils.setCustomTextColor(text1, R.color.text_color_white)
        text1.text = getDay(root.context, startTime)
        text2.text = getTime(startTime)
    }

    private fun setMatchLive(
        item: Match,
        root: View,
        homeTeam: ImageView,
        awayTeam: ImageView,
        text1: TextView,
        text2: TextView
    ) {
        root.setOnClickListener { showMatch(item) }

        ImageUtils.setTeamImageWithPlaceholder(
            homeTeam,
            item.teams!![homeIndex].teamId,
            true
        )
        ImageUtils.setTeamImageWithPlaceholder(
            awayTeam,
            item.teams!![awayIndex].teamId,
            true
        )

        TextViewUtils.setCustomTextColor(text1, R.color.color_selected_green)
        // The live layout shows the match's own status text in place of a day.
        text1.text = item.statusTxt1
        text2.text = getScore(item)
    }

    private fun setMatchFinished(
        item: Match,
        root: View,
        homeTeam: ImageView,
        awayTeam: ImageView,
        text1: TextView,
        text2: TextView
    ) {
        root.setOnClickListener { showMatch(item) }

        ImageUtils.setTeamImageWithPlaceholder(
            homeTeam,
            item.teams!![homeIndex].teamId,
            true
        )
        ImageUtils.setTeamImageWithPlaceholder(
            awayTeam,
            item.teams!![awayIndex].teamId,
            true
        )

        TextViewUtils.setCustomTextColor(text1, R.color.text_color_white)
        // Finished matches show a fixed string resource instead of a date.
        text1.text = root.context.getString(R.string.match_status_finished)
        text2.text = getScore(item)
    }

    private fun showMatch(item: Match) {
        // Each tap is logged under one event name, with the stage name as its value.
        AnalyticsWrapper.trackEvent("track_match_featured", item.stageName)

        NavigationWrapper.showMatchDetail(item)
    }

    private fun getTime(start: Long) = DateUtils.getTime(start)

    private fun getDay(context: Context, start: Long) =
        com.taltanix.bw.utils.DateUtils.getRelativeDay(context, start)

    /**
     * For example, safe scores 2 at homeIndex and 1 at awayIndex give "2 - 1".
     */
    private fun getScore(item: Match) =
        "${item.getSafeScore(homeIndex)} - ${item.getSafeScore(awayIndex)}"

}
