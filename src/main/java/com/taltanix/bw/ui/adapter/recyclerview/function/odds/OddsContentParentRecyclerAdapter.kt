/*
 * Shows each odds row group as a titled card holding its own vertical list of rows, and passes
 * value taps from that child list on to the caller's OnClickInterface. All nested lists share one
 * view pool. When bet-return display is on and the group's first row carries bet-return data for
 * both sides, it builds two partly bold sentences, one per side, ordered by which side the active
 * sport lists first. A see-all link, shown only when requested, posts a bus event.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.odds

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.helper.SportHelper
import com.mivenix.predictions.data.models.BaseTeam
import com.taltanix.bw.root.data.models.bus.BusOnSeeAllOdds
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.mivenix.favourites.ui.utils.RecyclerViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.odds.data.models.ApiOddsRowGroup
import com.mivenix.odds.data.models.ApiOddsValue
import com.mivenix.odds.databinding.ItemOddsContentParentBinding
import org.greenrobot.eventbus.EventBus

class OddsContentParentRecyclerAdapter(
    private val onClickInterface: OnClickInterface,
    private val homeTeam: BaseTeam?,
    private val awayTeam: BaseTeam?,
    private val showAllOddsLink: Boolean
) : BaseDefaultRecyclerViewAdapter() {
    /**
     * The list passed to setItems is stored by reference, so the caller's later changes appear at
     * the next bind.
     */
    private var items: ArrayList<ApiOddsRowGroup> = arrayListOf()
    /**
     * One pool shared by every card's child list lets row views be reused across cards.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Stays false until the two-argument setItems gets a non-null value.
     */
    private var showBetReturn = false


    fun setItems(items: ArrayList<ApiOddsRowGroup>) {
        this.items = items
        // Rebinds every card, with no diffing.
        notifyDataSetChanged()
    }

    /**
     * A null showBetReturn keeps the previous setting, so an earlier true stays true.
     */
    fun setItems(items: ArrayList<ApiOddsRowGroup>, showBetReturn: Boolean?) {
        showBetReturn?.let {
            this.showBetReturn = it
        }
        this.setItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOddsContentParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = (holder as ViewHolder).binding
        binding.title.text = item.rowGroupTitle

        val recyclerView = binding.recyclerView
        // A new child adapter is built on every bind, and rows must be non-null or the !! throws.
        val optionChildAdapter = OddsContentChildRecyclerAdapter(item.rows!!, object : OddsContentChildRecyclerAdapter.OnClickInterface {     // Sublist adapter
            override fun onClick(apiOddsValue: ApiOddsValue, index: Int) {
                onClickInterface.onClick(apiOddsValue, index)
            }
        })

        RecyclerViewUtils.setVerticalAdapter(recyclerView, optionChildAdapter, recycledViewPool)

        // Needs the flag, a first row with non-empty values, and bet returns on both its home and
        // away values. Otherwise the else branch hides the section.
        if (showBetReturn && !item.rows.isNullOrEmpty() && !item.rows!![0].values.isNullOrEmpty() && item.rows!![0].homeValue?.betReturn != null && item.rows!![0].awayValue?.betReturn != null) {

            val context = binding.root.context

            ViewUtils.visible(binding.betReturnDivider.divider)
            ViewUtils.visible(binding.betReturn)

            // When the active sport lists home first, the first sentence uses the home bet return,
            // so it always matches the first-listed team.
            val btnReturnHome = if (HomeAwayWrapper.isFirstHome(SportHelper.getActiveSport())) {
                item.rows!![0].homeValue?.betReturn
            } else {
                item.rows!![0].awayValue?.betReturn
            }

            val strBuilderHome = SpannableStringBuilder()
                .append(context.getString(R.string.odds_bet_part1))
            // Kotlin evaluates arguments left to right, so the start is read before the third
            // argument appends the stake. The bold span then covers just that text: after a
            // 10-character part1, appending " $5 " gives span 10 to 14.
            strBuilderHome.setSpan(
                StyleSpan(Typeface.BOLD),
                strBuilderHome.length,
                strBuilderHome.append(" ${btnReturnHome?.currencySymbol}${btnReturnHome?.betPrice} ").length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE

            )

            // Picks the team name in the same order as btnReturnHome. The trailing space keeps it
            // apart from the bold win amount.
            strBuilderHome?.append(context.getString(R.string.odds_bet_part3, if (HomeAwayWrapper.isFirstHome(SportHelper.getActiveSport())) homeTeam?.name else awayTeam?.name)).append(
                " "
            )
            // Same start-then-append trick, bolding the formatted winnings.
            strBuilderHome.setSpan(
                StyleSpan(Typeface.BOLD),
                strBuilderHome.length,
                strBuilderHome.append(
                    context.getString(
                        R.string.odds_bet_part4,
                        btnReturnHome?.currencySymbol,
                        btnReturnHome?.winPrice
                    )
                ).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE

            )

            binding.homeBetReturn.text = strBuilderHome


            // Takes the other side's bet return, so the two sentences never use the same one.
            val btnReturnAway = if (HomeAwayWrapper.isFirstHome(SportHelper.getActiveSport())) {
                item.rows!![0].awayValue?.betReturn
            } else {
                item.rows!![0].homeValue?.betReturn
            }

            val strBuilderAway = SpannableStringBuilder()
                .append(context.getString(R.string.odds_bet_part1))
            strBuilderAway.setSpan(
                StyleSpan(Typeface.BOLD),
                strBuilderAway.length,
                strBuilderAway.append(" ${btnReturnAway?.currencySymbol}${btnReturnAway?.betPrice} ").length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE

            )
            // Uses the team opposite to the first sentence's.
            strBuilderAway?.append(context.getString(R.string.odds_bet_part3, if (HomeAwayWrapper.isFirstHome(SportHelper.getActiveSport())) awayTeam?.name else homeTeam?.name)).append(
                " "
            )
            strBuilderAway.setSpan(
                StyleSpan(Typeface.BOLD),
                strBuilderAway.length,
                strBuilderAway.append(
                    context.getString(
                        R.string.odds_bet_part4,
                        btnReturnAway?.currencySymbol,
                        btnReturnAway?.winPrice
                    )
                ).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE

            )

            binding.awayBetReturn.text = strBuilderAway

        } else {
            // Hidden explicitly because a recycled holder may still show the section from an
            // earlier item.
            ViewUtils.gone(binding.betReturnDivider.divider)
            ViewUtils.gone(binding.betReturn)
        }
        // The link is visible only when showAllOddsLink is true.
        ViewUtils.setCustomVisibilityGone(binding.seeAllLayout, showAllOddsLink)
        binding.seeAllLayout.setOnClickListener {     //--- See All Odds Click
            // Sends this adapter's class with the event.
            EventBus.getDefault().post(BusOnSeeAllOdds(javaClass))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class ViewHolder(binding: ItemOddsContentParentBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemOddsContentParentBinding = binding
    }

    interface OnClickInterface {
        fun onClick(apiOddsValue: ApiOddsValue, index: Int)
    }
}
