/*
 * Binds a stage header row with its title, an optional match count, a background and colours, and
 * a click that opens the stage detail. Highlighted stages get a black tint, white text and arrow,
 * and a cup icon. Other stages use the header colours and an image chosen from the country id.
 * Subclasses call setStage with the row's binding on each bind.
 */
package com.taltanix.bw.ui.adapter.viewholder.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.AdapterItemScoresStageBinding
import com.taltanix.bw.helper.WorldCupHelper
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

open class BaseStageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected fun setStage(
        binding: AdapterItemScoresStageBinding,
        stage: Stage,
        showCount: Boolean = false
    ) {
        binding.stageName.text = stage.unifiedStageTitle
        // With a count the row gets one background drawable; without it, the count is cleared and
        // a different drawable is used.
        if (showCount) {
            binding.stageCount.text = stage.matches?.size.toString()
            ViewUtils.setCustomBackgroundDrawable(binding.root, R.drawable.white_rectangle_bg)
        } else {
            // The count is cleared so a reused row does not show the previous stage's number.
            binding.stageCount.text = null
            ViewUtils.setCustomBackgroundDrawable(binding.root, R.drawable.white_rectangle_bg_top)
        }

        // Highlighted stages get the dark style with the cup icon instead of the country image.
        if (WorldCupHelper.isHighlighted(stage)) {
            ViewUtils.setCustomBackgroundTintWithContext(binding.root, R.color.palette_black_00)
            TextViewUtils.setCustomTextColor(binding.stageName, R.color.palette_white_ff)
            ImageViewUtils.setCustomTintVector(binding.stageArrow, R.color.palette_white_ff)
            ImageViewUtils.setCustomImageDrawable(binding.stageIcon, R.drawable.ic_cup)
        } else {
            // Both branches set the same four properties, so a reused row never keeps the other
            // style.
            ViewUtils.setCustomBackgroundTintWithContext(binding.root, R.color.backgroundAdapterHeader)
            TextViewUtils.setCustomTextColor(binding.stageName, R.color.colorAdapterHeaderText)
            ImageViewUtils.setCustomTintVector(binding.stageArrow, R.color.colorAdapterHeaderText)
            // countryId!! throws if a non-highlighted stage has no country id.
            ImageUtils.setStageImageCircle(binding.stageIcon, stage.countryId!!)
        }

        // The listener captures this stage's ids and names and is replaced on every bind.
        binding.root.setOnClickListener {
            NavigationWrapper.showStageDetail(
                stage.stageId,
                stage.stageName,
                stage.countryName,
                stage.countryId
            )
        }
    }

}
