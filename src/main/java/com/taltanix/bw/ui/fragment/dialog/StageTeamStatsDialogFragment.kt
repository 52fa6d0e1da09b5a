/*
 * Shows team statistics for one stage in a recycler view inside a dialog with a transparent window
 * background. onCreate reads the stage id from the "stage_id" argument, and initViews hands it to
 * a TeamStatsAdapter whose clicked callback closes the dialog. getScreen returns null, so no
 * Screen value is reported for this dialog.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogTeamStatsBinding
import com.taltanix.bw.ui.adapter.recyclerview.TeamStatsAdapter
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen

class StageTeamStatsDialogFragment : BaseDialogFragment() {
    var stageId: String? = null
    var binding: DialogTeamStatsBinding? = null

    override fun getScreen(): Screen? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing "stage_id" argument fail here at creation, so stageId is non-null
        // after this line.
        stageId = requireArguments().getString("stage_id")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTeamStatsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the window background leaves only the inflated layout visible around the dialog
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initViews() {
        // Skips adapter setup when the view has not been inflated yet or has been released.
        if (binding != null && binding!!.recyclerView != null) {
            binding!!.recyclerView.setAdapter(
                TeamStatsAdapter(
                    stageId,
                    object : TeamStatsAdapter.Listener {
                        override fun clicked() {
                            closeDialog()
                        }
                    })
            )
        }
    }
}
