/*
 * Shows a standings table built by StandingsConverter from the stage's league tables, read from
 * the parent's StageDetailViewModel. It lists the team rows of the chosen level, then that level's
 * legend rows, both from the TOTAL table.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.databinding.FragmentComponentRecyclerViewBinding
import com.taltanix.bw.io.convert.StandingsConverter
import com.taltanix.bw.io.convert.StandingsConverter.TableTypeLevel1
import com.taltanix.bw.io.convert.StandingsConverter.TableTypeLevel2
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen

/**
 * The stage's total table: the league's, or the conferences' or divisions' where it has no league
 * table, with the legends of the league table and the rows coloured by them.
 */
class StageDetailChildStandingsFragment : BaseChildFragment<FragmentComponentRecyclerViewBinding>() {

    /**
     * Receives a new list through setItems on every stage update.
     */
    private val adapter = SharedStandingsAdapter(arrayListOf())
    private var items = arrayListOf<SharedStandingsAdapter.AdapterItem>()

    override fun getScreen(): Screen? = null

    override fun getTabTitle(): String = AppWrapper.getString(R.string.stage_standings)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentComponentRecyclerViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.recyclerView?.adapter = adapter
    }

    override fun subscribeViewModels() {
        ViewModelProvider(requireParentFragment())[StageDetailViewModel::class.java].stageLiveData
            .observe(viewLifecycleOwner) { stage ->
                val tables = stage?.league?.tables ?: return@observe
                // Checked in order: league tables win over conference ones, and DIVISION is used
                // when neither is available, without a check of its own.
                val level = when {
                    StandingsConverter.isAnyLeagueAvailable(tables) -> TableTypeLevel1.LEAGUE
                    StandingsConverter.isAnyConferenceAvailable(tables) -> TableTypeLevel1.CONFERENCE
                    else -> TableTypeLevel1.DIVISION
                }
                // The legends colour the team rows, so they are read first.
                val legends = StandingsConverter.getLegends(tables, level, TableTypeLevel2.TOTAL)
                items = StandingsConverter.getStandings(requireContext(), tables, level, TableTypeLevel2.TOTAL)
                // Legends are appended after the team rows, so they show below the table.
                items.addAll(legends)
                setViewsOnDataChange()
            }
    }

    override fun setViewsOnDataChange() {
        // Called only from the observer, so the list stays blank until a stage with tables
        // arrives.
        adapter.setItems(items)
    }

    companion object {
        fun getInstance(stageId: String?) = StageDetailChildStandingsFragment().apply {
            arguments = Bundle().apply { putString("ARG_STAGE", stageId) }
        }
    }
}
