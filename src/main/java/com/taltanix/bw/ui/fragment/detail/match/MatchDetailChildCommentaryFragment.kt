/*
 * Shows ball-by-ball commentary for one innings of a match, with up to four innings buttons to
 * switch between them. Match data comes from the parent fragment's MatchDetailViewModel, while the
 * chosen innings slot lives in this fragment's CommentaryViewModel. A change in either LiveData
 * reruns setButtons and then setViewsOnDataChange. setViewsOnDataChange turns the chosen innings'
 * entries into a flat list of over headers, balls and over closers, sets their corner types and
 * hands the list to CommentaryAdapter. A swipe refresh is only announced on the EventBus, and the
 * spinner stops when new match data arrives or the list is rebuilt.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.databinding.FragmentDetailInningsBinding
import com.taltanix.bw.io.viewmodel.CommentaryViewModel
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.CommentaryAdapter
import com.taltanix.bw.ui.adapter.recyclerview.CommentaryAdapter.CommentaryItem
import com.taltanix.bw.ui.adapter.recyclerview.CommentaryAdapter.CommentaryItem.CommentaryHeader
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.BallByBallTypeEnum
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.models.base.parent.Inning
import com.mivenix.favourites.ui.utils.ViewUtils
import org.greenrobot.eventbus.EventBus

class MatchDetailChildCommentaryFragment : BaseChildFragment<FragmentDetailInningsBinding>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    // viewModel
    private var commentaryViewModel: CommentaryViewModel? = null
    /**
     * Obtained from the parent fragment's ViewModelProvider in initViewModels, so this fragment
     * reads the same MatchDetailViewModel instance as its parent.
     */
    private var parentViewModel: MatchDetailViewModel? = null

    // adapters
    private val commentaryAdapter = CommentaryAdapter()

    // live data
    private var parentData: ExtendedMatch? = null

    /**
     * Shows one button per existing innings and marks the one matching the selected slot. It
     * returns before touching any view until the first match data has been stored in parentData.
     */
    private fun setButtons() {
        val data = parentData ?: return

        val innings = data.innings

        binding?.innings?.isVisible = !innings.isNullOrEmpty()
        binding?.inning1?.isVisible = innings?.isNotEmpty() ?: false
        // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1. With three
        // innings, inning1 to inning3 are shown and inning4 stays hidden.
        binding?.inning2?.isVisible = innings?.size ?: 0 > 1
        binding?.inning3?.isVisible = innings?.size ?: 0 > 2
        binding?.inning4?.isVisible = innings?.size ?: 0 > 3

        // For multiday matches, slots 0 and 1 get the number_1_st suffix and slots 2 and 3 get
        // number_2_nd; other matches show only the team text.
        binding?.inning1?.text =
            data.getActiveInningTeam(0) + if (data.isMultiday()) " " + getString(R.string.number_1_st) else ""
        binding?.inning2?.text =
            data.getActiveInningTeam(1) + if (data.isMultiday()) " " + getString(R.string.number_1_st) else ""
        binding?.inning3?.text =
            data.getActiveInningTeam(2) + if (data.isMultiday()) " " + getString(R.string.number_2_nd) else ""
        binding?.inning4?.text =
            data.getActiveInningTeam(3) + if (data.isMultiday()) " " + getString(R.string.number_2_nd) else ""

        // Only the button whose slot equals commentaryViewModel.selectedInning is selected; with a
        // null view model, none is.
        ViewUtils.setSelected(
            binding!!.inning1,
            commentaryViewModel?.selectedInning == CommentaryViewModel.InningSlot.Inning1
        )
        ViewUtils.setSelected(
            binding!!.inning2,
            commentaryViewModel?.selectedInning == CommentaryViewModel.InningSlot.Inning2
        )
        ViewUtils.setSelected(
            binding!!.inning3,
            commentaryViewModel?.selectedInning == CommentaryViewModel.InningSlot.Inning3
        )
        ViewUtils.setSelected(
            binding!!.inning4,
            commentaryViewModel?.selectedInning == CommentaryViewModel.InningSlot.Inning4
        )
    }

    override fun getScreen() = Screen.DETAIL_MATCH_COMMENTS

    // configurations
    override fun getTabTitle(): String = AppWrapper.getString(R.string.commentary)

    // init
    override fun initViewModels() {
        super.initViewModels()
        // Scoped to this fragment, so the selected slot is kept across configuration changes but
        // is not shared with the parent.
        commentaryViewModel = ViewModelProvider(this).get(CommentaryViewModel::class.java)
        parentViewModel = ViewModelProvider(requireParentFragment()).get(MatchDetailViewModel::class.java)
    }

    override fun initViews() {
        binding?.inning1?.setOnClickListener(this)
        binding?.inning2?.setOnClickListener(this)
        binding?.inning3?.setOnClickListener(this)
        binding?.inning4?.setOnClickListener(this)

        binding?.refresh?.setOnRefreshListener(this)

        // The ConcatAdapter shows footerSpanishAdapter's rows after the commentary rows in one
        // list.
        binding?.recyclerView?.adapter = ConcatAdapter(
            commentaryAdapter,
            footerSpanishAdapter
        )

        binding?.compError?.error?.text =
            getString(R.string.there_are_no_comments)
        // A bottom padding of 180dp, converted to pixels for this context, lifts the empty-state
        // text.
        binding?.compError?.error?.setPadding(
            0,
            0,
            0,
            ViewUtils.dpToPx(binding?.compError?.error!!.context, 180f)
        )
    }

    // callbacks
    override fun onClick(view: View) {
        // Matching is by view identity, and only the four innings buttons register this listener.
        when (view) {
            binding!!.inning1 -> commentaryViewModel?.selectInning(CommentaryViewModel.InningSlot.Inning1)
            binding!!.inning2 -> commentaryViewModel?.selectInning(CommentaryViewModel.InningSlot.Inning2)
            binding!!.inning3 -> commentaryViewModel?.selectInning(CommentaryViewModel.InningSlot.Inning3)
            binding!!.inning4 -> commentaryViewModel?.selectInning(CommentaryViewModel.InningSlot.Inning4)
        }
        // Scrolls back to the top so that a newly chosen innings starts at its first row.
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailInningsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onRefresh() {
        // Nothing is reloaded here. The spinner is cleared later by the matchLiveData observer or
        // at the end of setViewsOnDataChange.
        binding!!.refresh.isRefreshing = true
        EventBus.getDefault().post(BusOnSwipeRefresh(MatchDetailChildCommentaryFragment::class.java))
    }

    // view types of the commentary items: 1 = over header, 2 = ball, 3 = end of an over
    override fun setViewsOnDataChange() {
        val adapter = commentaryAdapter
        val ctx = requireContext()

        // The slot's index picks the innings. getOrNull gives null when the match has fewer
        // innings, which leaves items empty and shows the error text.
        val selectedInning: Inning? = parentData?.innings?.getOrNull(commentaryViewModel!!.selectedInning.index)
        val items = arrayListOf<CommentaryItem>()
        if (selectedInning != null && selectedInning.hasCommentary()) {
            // Over of the current group. It starts empty, so a leading plain comment does not
            // count as an over change.
            var activeOver = ""
            selectedInning.ballByBalls!!.forEachIndexed { index, it ->
                val scoreType = it.scoreType

                val curOver = it.over
                var currentOver = ""
                // Turns completed-over notation into the 1-based over being bowled: "12.3" gives
                // "13" and "0.1" gives "1". Plain comments, values without a dot and an unparsable
                // prefix all leave it empty.
                if (curOver != null && curOver.contains(".") && scoreType != BallByBallTypeEnum.PLAIN_COMMENT) {
                    try {
                        currentOver = (curOver.split(".")[0].toInt() + 1).toString()
                    } catch (e: Exception) {
                        currentOver = ""
                    }
                }

                // add start over
                if (index == 0) {
                    // The first header is added only when the first entry is not a plain comment.
                    // Its second line, like every header's, shows the innings' total runs and
                    // wickets, not the over's.
                    if (selectedInning.ballByBalls!![0].scoreType != BallByBallTypeEnum.PLAIN_COMMENT) {
                        val item = CommentaryItem(null, 1)
                        item.header = CommentaryHeader(
                            ctx.getString(
                                R.string.cricket_over_group,
                                currentOver
                            ),
                            ctx.getString(
                                R.string.cricket_over_run_wickets,
                                selectedInning.runs,
                                selectedInning.wickets
                            )
                        )
                        items.add(item)
                    }
                }

                // add over header if needed
                if (activeOver != currentOver) {
                    if (index != 0) {
                        // close the previous over
                        if (items.isNotEmpty()) {
                            items.add(
                                CommentaryItem(
                                    null,
                                    3
                                )
                            )
                        }

                        // add next commentary item
                        if (currentOver.isNotEmpty()) {
                            val item = CommentaryItem(null, 1)
                            item.header = CommentaryHeader(
                                ctx.getString(
                                    R.string.cricket_over_group,
                                    currentOver
                                ),
                                ctx.getString(
                                    R.string.cricket_over_run_wickets,
                                    selectedInning.runs,
                                    selectedInning.wickets
                                )
                            )
                            items.add(item)
                        }
                    }
                    activeOver = currentOver
                }

                items.add(CommentaryItem(it, 2))
            }

            // add last item corner
            items.add(
                CommentaryItem(null, 3)
            )

            // fix corners
            if (items.isNotEmpty()) {
                val countCommentary = items.size
                // Example: [header, ball, ball, end, header, ball, end] gets CORNER_TOP at 0 and
                // CORNER_BOTTOM at 2 and 5. An item between two end items gets CORNER_NO, and
                // every other item keeps the cornerType it was created with.
                for (i in 0 until countCommentary) {
                    if (i == 0) {
                        items[i].cornerType = CommentaryItem.Corner.CORNER_TOP
                    } else {
                        if (i < items.size - 1 && items[i + 1].viewType == 3 && items[i - 1].viewType == 3) {
                            items[i].cornerType = CommentaryItem.Corner.CORNER_NO
                        } else {
                            if (i < items.size - 1 && items[i + 1].viewType == 3) {
                                items[i].cornerType = CommentaryItem.Corner.CORNER_BOTTOM
                            }
                        }
                    }
                }
            }
        }
        // The whole list is replaced and fully rebound on every change, so no item diffing or
        // animation takes place.
        adapter.items = items
        adapter.notifyDataSetChanged()
        footerSpanishAdapter.refresh()

        // Only commentaryAdapter's count decides between showing the list and showing the empty
        // text; the footer's rows are not counted.
        binding?.recyclerView?.isVisible = adapter.itemCount > 0
        binding?.compError?.error?.isVisible = adapter.itemCount <= 0

        binding?.refresh?.isRefreshing = false
    }

    // subscribe
    override fun subscribeViewModels() {
        // Fires on every slot change and reads parentData. If no match has arrived yet, setButtons
        // returns early and the list is built empty.
        commentaryViewModel?.selectedInningLiveData?.observe(viewLifecycleOwner) {
            setButtons()
            setViewsOnDataChange()
        }

        parentViewModel?.matchLiveData?.observe(viewLifecycleOwner) {
            binding!!.refresh.isRefreshing = false
            // The match is stored before redrawing so that both methods read the new innings.
            parentData = it
            setButtons()
            setViewsOnDataChange()
        }
    }
}
