/*
 * Lists a stage's top scorers from the parent fragment's StageDetailViewModel. Each delivered
 * stage is kept and converted by TopScorersConverter for the active ranking type. Choosing a type
 * in the adapter's switch row feeds into the same conversion, so both paths end in
 * setViewsOnDataChange.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.FragmentComponentRecyclerViewBinding
import com.taltanix.bw.io.convert.TopScorersConverter
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.ui.adapter.recyclerview.StageTopScorersAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen

/**
 * The stage's top scorers; in ice hockey ranked by the value picked in the switch row.
 */
open class StageDetailChildTopScorerFragment : BaseChildFragment<FragmentComponentRecyclerViewBinding>() {

    /**
     * The last non-null stage delivered; stays null until the first one arrives.
     */
    private var stage: Stage? = null
    /**
     * The ranking type used for conversion; GOALS until the user switches.
     */
    private var active = TopScorersTypeEnum.GOALS
    /**
     * Created with an empty list. The lambda runs when a type is picked in the adapter and
     * rebuilds the rows from the stored stage.
     */
    private val adapter = StageTopScorersAdapter(arrayListOf()) { type ->
        active = type
        setViewsOnDataChange()
    }

    override fun getScreen(): Screen? = null

    override fun getTabTitle(): String = AppWrapper.getString(R.string.stage_top_scorers)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentComponentRecyclerViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.recyclerView?.adapter = adapter
    }

    override fun subscribeViewModels() {
        ViewModelProvider(requireParentFragment())[StageDetailViewModel::class.java].stageLiveData
            .observe(viewLifecycleOwner) {
                // A null stage is skipped, so the rows of the previous stage stay.
                if (it != null) {
                    stage = it
                    setViewsOnDataChange()
                }
            }
    }

    override fun setViewsOnDataChange() {
        // The active type goes to the adapter along with the items, so the adapter knows which
        // type the items were ranked by.
        adapter.setItems(TopScorersConverter.convert(stage, active), active)
    }

    companion object {
        fun getInstance(stageId: String?) = StageDetailChildTopScorerFragment().apply {
            arguments = Bundle().apply { putString("ARG_STAGE", stageId) }
        }
    }
}
