/*
 * initViews sets up the list over items, turns off pull-to-refresh, sets the message and then
 * calls setViewsOnDataChange. That method shows the message whenever items is empty.
 * subscribeViewModels does nothing, so that call is the only update.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentDetailSharedMatchesBinding
import com.taltanix.bw.ui.adapter.recyclerview.MediaVideosRecyclerAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen

/**
 * The videos of a stage, by its country and stage names. The stage's data holds no videos and
 * no media service is called in this code, so the list stays empty and says so.
 */
class StageDetailChildVideosFragment : BaseChildFragment<FragmentDetailSharedMatchesBinding>() {

    /**
     * Shared with the adapter built in initViews; setViewsOnDataChange judges emptiness from this
     * list.
     */
    private val items = ArrayList<MediaVideosRecyclerAdapter.AdapterItem>()

    override fun getScreen(): Screen? = null

    override fun getTabTitle(): String = AppWrapper.getString(R.string.stage_videos)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailSharedMatchesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.recyclerView?.adapter = MediaVideosRecyclerAdapter(requireActivity(), items)
        // Pull-to-refresh is off, as no call here could load anything.
        binding?.refresh?.isEnabled = false
        binding?.compError?.error?.text = getString(R.string.stage_no_media)
        // Sets the message's visibility for the starting state.
        setViewsOnDataChange()
    }

    override fun subscribeViewModels() {
    }

    override fun setViewsOnDataChange() {
        // Visible exactly when items is empty; the list itself is left visible either way.
        binding?.compError?.error?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        fun getInstance(countryName: String, stageName: String) = StageDetailChildVideosFragment().apply {
            arguments = Bundle().apply {
                putString("COUNTRY_NAME", countryName)
                putString("STAGE_NAME", stageName)
            }
        }
    }
}
