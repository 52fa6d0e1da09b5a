/*
 * Binds one stage header row in the scores list, showing "country : stage" text and opening the
 * stage detail screen when tapped. The row has two looks: a highlighted one, with black
 * background, white text and arrow, and the world cup block shown, or a normal header one, with
 * theme colours and a circular stage image chosen by country id.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.extended.ExtendedStage
import com.taltanix.bw.databinding.AdapterItemScoresStageBinding
import com.taltanix.bw.helper.WorldCupHelper
import com.taltanix.bw.root.R
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

class ScoresStageViewHolder(private val binding: AdapterItemScoresStageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setBinding(scoreItem: ScoresRecyclerAdapter.AdapterScoreItem) {

        // Precondition: the score item must carry a stage, or this throws a NullPointerException.
        val extendedStage: ExtendedStage = scoreItem.stage!!

        binding.title.text = "${extendedStage.countryName} : ${extendedStage.stageName}"

        // Both branches set the same background, text, arrow and visibility properties, so a
        // recycled holder never keeps the other look's colours or visible layouts.
        if (WorldCupHelper.isHighlighted(extendedStage)) {
            LinearLayoutUtils.setCustomBackgroundTint(binding.background, R.color.paletteBlack00)
            TextViewUtils.setCustomTextColor(binding.title, R.color.paletteWhiteFF)
            ImageViewUtils.setCustomTintVector(binding.stageArrow, R.color.paletteWhiteFF)
            ViewUtils.gone(binding.layoutStageIcon)
            ViewUtils.visible(binding.layoutWorldCup)
        } else {
            LinearLayoutUtils.setCustomBackgroundTint(
                binding.background,
                R.color.backgroundAdapterHeader
            )
            TextViewUtils.setCustomTextColor(binding.title, R.color.colorAdapterHeaderText)
            ImageViewUtils.setCustomTintVector(binding.stageArrow, R.color.colorAdapterHeaderText)
            ViewUtils.visible(binding.layoutStageIcon)
            ViewUtils.gone(binding.layoutWorldCup)
            ImageUtils.setStageImageCircle(
                binding.iconStage,
                extendedStage.countryId!!
            )
        }

        setOnClickListener(binding, extendedStage)
    }

    private fun setOnClickListener(binding: AdapterItemScoresStageBinding, extendedStage: ExtendedStage) {
        // The lambda captures this stage, and rebinding sets a new listener on the view named
        // rootView, so taps always navigate to the stage shown.
        binding.rootView.setOnClickListener {
            NavigationWrapper.showStageDetail(
                extendedStage.stageId,
                extendedStage.stageName,
                extendedStage.countryName,
                extendedStage.countryId,
            )
        }
    }
}
