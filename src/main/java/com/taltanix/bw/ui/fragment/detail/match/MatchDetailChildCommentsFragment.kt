/*
 * Shows a match's comments in a list followed by a footer, reading them from the view model owned
 * by the parent fragment. Pulling to refresh posts an EventBus event and shows the spinner. When
 * the parent's match data next arrives, the comments replace the list and the spinner stops.
 * subscribeViewModels observes nothing unless initViewModels has already set parentViewModel.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltanix.bw.R
import com.taltanix.bw.data.models.Comment
import com.taltanix.bw.databinding.FragmentDetailCommentsBinding
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.CommentsAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class MatchDetailChildCommentsFragment :
    BaseChildFragment<FragmentDetailCommentsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    private val commentAdapter = CommentsAdapter()
    private var commentData = ArrayList<Comment>()
    private var parentViewModel: MatchDetailViewModel? = null

    override fun getScreen() = Screen.DETAIL_MATCH_COMMENTS

    override fun getTabTitle(): String = AppWrapper.getString(R.string.comments)

    override fun initViewModels() {
        super.initViewModels()
        // Scoping to the parent fragment returns the parent's own instance, so this tab sees the
        // same match data.
        this.parentViewModel = ViewModelProvider(requireParentFragment()).get(MatchDetailViewModel::class.java)
    }

    override fun initViews() {
        // ConcatAdapter shows every comment row first, then the footer rows.
        binding?.recyclerView?.adapter = ConcatAdapter(
            commentAdapter,
            footerSpanishAdapter
        )
        binding?.refresh?.setOnRefreshListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailCommentsBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onRefresh() {
        // The spinner stays on until setViewsOnDataChange clears it after the next match emission.
        binding?.refresh?.isRefreshing = true
        // The event names this class so receivers can tell which tab asked.
        EventBus.getDefault().post(BusOnSwipeRefresh(MatchDetailChildCommentsFragment::class.java))
    }

    override fun setViewsOnDataChange() {
        commentAdapter.items = commentData
        commentAdapter.notifyDataSetChanged()
        footerSpanishAdapter.refresh()
        binding?.refresh?.isRefreshing = false
    }

    override fun subscribeViewModels() {
        // Observing with the view lifecycle stops updates once the view is destroyed. An already
        // loaded match is delivered at once.
        parentViewModel?.matchLiveData?.observe(viewLifecycleOwner, Observer {
            // A match with null comments leaves the previous list shown; the spinner stops either way.
            it?.comments?.let { commentData ->
                this.commentData = commentData
            }
            setViewsOnDataChange()
        })
    }
}
