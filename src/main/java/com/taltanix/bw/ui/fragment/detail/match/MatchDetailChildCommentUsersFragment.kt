/*
 * A comments tab for one match, which shows root comments and their replies in an expandable list.
 * It gets the match id from its arguments and uses a UserGraphQlViewModel scoped to the parent
 * fragment, so sibling fragments share the same comment data. Root comments load on
 * pull-to-refresh, on the main interval when allowed, and page by page as the list nears its end;
 * each LiveData response updates the adapter. Create and edit requests arrive as EventBus events
 * and are built into GraphQL request objects for the view model. Delete events are applied to the
 * adapter directly. initViews and subscribeViewModels work through graphQlViewModel with safe
 * calls, so they do nothing if initViewModels has not set it first.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateRootComment
import com.taltanix.bw.data.models.user.graphql.comments.UserEditComment
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.databinding.FragmentDetailCommentUserBinding
import com.taltanix.bw.interfaces.UserChatChildInterface
import com.taltanix.bw.interfaces.UserChatRootInterface
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.data.models.bus.BusOnCommentCreate
import com.taltanix.bw.root.data.models.bus.BusOnCommentDelete
import com.taltanix.bw.root.data.models.bus.BusOnCommentEdit
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.adapter.expandable.CommentUserParentExpandableAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.RecyclerViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchDetailChildCommentUsersFragment : BaseChildFragment<FragmentDetailCommentUserBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null when the ARG_MATCH argument is missing; it is still passed on to every request.
     */
    private var matchId: String? = null
    private var adapter: CommentUserParentExpandableAdapter? = null
    private var graphQlViewModel: UserGraphQlViewModel? = null

    override fun getScreen(): Screen = Screen.DETAIL_MATCH_COMMENTS_CHAT

    override fun getTabTitle(): String = AppWrapper.getString(R.string.comments)

    override fun initArguments() {
        super.initArguments()
        matchId = requireArguments().getString(ARG_MATCH)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
        // hosted inside another fragment.
        graphQlViewModel = ViewModelProvider(requireParentFragment()).get(UserGraphQlViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDetailCommentUserBinding.inflate(inflater, container, false)
        // Safe to force-unwrap because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun initViews() {
        // The adapter outlives the view and is built once per fragment instance; later calls only
        // attach it to the new RecyclerView below.
        if (adapter == null) {
            val chatRootInterface: UserChatRootInterface = object : UserChatRootInterface {
                override fun actionComment(userComment: UserGetRootComments.Node) {
                    // Posted before the action menu opens, using this anonymous object's class as
                    // the source.
                    EventBus.getDefault().post(BusOnUserChat(javaClass, false))
                    NavigationWrapper.showMenuChatAction(
                        userComment.id,
                        null,
                        UserGetRootComments.getCommentText(userComment),
                        userComment.content?.actions
                    )
                }

                override fun replyComment(userComment: UserGetRootComments.Node) {
                    EventBus.getDefault().post(BusOnUserChat(javaClass, false))
                    NavigationWrapper.showMenuChatText(
                        userComment.id,
                        null
                    )
                }

                override fun likeComment(userLikeComment: UserLikeComment) {
                    // The last argument is true for root comments here and false for replies in
                    // the child interface.
                    graphQlViewModel?.setLikeForComment(userLikeComment, getMatchId(), true)
                }
            }

            val chatChildInterface: UserChatChildInterface = object : UserChatChildInterface {
                override fun actionComment(userComment: UserGetReplyComments.Node, parentCommentId: String?) {
                    EventBus.getDefault().post(BusOnUserChat(javaClass, false))
                    NavigationWrapper.showMenuChatAction(
                        userComment.id,
                        parentCommentId,
                        UserGetReplyComments.getCommentText(userComment),
                        userComment.content?.actions
                    )
                }

                override fun likeComment(userLikeComment: UserLikeComment) {
                    graphQlViewModel?.setLikeForComment(userLikeComment, getMatchId(), false)
                }

            }

            adapter = CommentUserParentExpandableAdapter(
                graphQlViewModel,
                this,
                chatRootInterface,
                chatChildInterface
            )
        }

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Loads the next page once the last visible item is within five of the end,
                    // e.g. with 20 items and the last visible at 15, 20 <= 20 triggers it; it
                    // fires on every scroll callback that meets this.
                    if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + 5) {
                        graphQlViewModel?.getRootCommentsAfter(UserGetRootComments.createUserGetRootComments(getMatchId()))
                    }
                }
            }
        })
        binding?.refresh?.setOnRefreshListener(this)
    }

    override fun subscribeViewModels() {
        graphQlViewModel?.rootCommentsResponse?.observe(viewLifecycleOwner) {
            // A full root-comment response replaces the adapter's list, while the after-response
            // below appends a page.
            adapter?.setItems(it)
            setViewsOnDataChange()
        }
        graphQlViewModel?.getCommentsAfterResponse?.observe(viewLifecycleOwner) {
            adapter?.addItems(it)
            setViewsOnDataChange()
        }
        graphQlViewModel?.replyCommentsResponse?.observe(viewLifecycleOwner) {
            // Only the parent comment id is passed on, so the adapter refreshes that parent's
            // replies from its own state.
            adapter?.updateReplyComments(it?.data?.parentCommentId)
            setViewsOnDataChange()
        }

        graphQlViewModel?.editCommentResponse?.observe(viewLifecycleOwner) {
            // Edits update one row in place and skip setViewsOnDataChange, so the refresh
            // indicator is not touched.
            adapter?.editComment(it.id, it.parentId, it.comment)
        }
    }

    override fun setViewsOnDataChange() {
        footerSpanishAdapter.refresh()
        // Stops the pull-to-refresh spinner once any list response arrives.
        binding?.refresh?.isRefreshing = false
    }

    private fun getRootCommentsIfAllowed(enforce: Boolean) {
        val graphQlViewModel = graphQlViewModel
        val recyclerView = binding?.recyclerView
        // Because && binds tighter than ||, enforce alone is enough; otherwise the view model must
        // report not paged (a null view model fails this), the RecyclerView must exist and it must
        // be scrolled to the top.
        if (graphQlViewModel?.isRootCommentsPaged() == false && recyclerView != null && RecyclerViewUtils.isRecyclerViewScrolledToTop(recyclerView) || enforce) {
            graphQlViewModel?.getRootComments(UserGetRootComments.createUserGetRootComments(getMatchId()))
        }
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        // Forces a fetch while the adapter has not been built yet; after that, interval fetches
        // only run when the list is at the top and unpaged.
        getRootCommentsIfAllowed(adapter == null)
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // Scrolls to the top before the forced fetch, so the loaded first page is what the user
        // sees.
        binding?.recyclerView?.scrollToPosition(0)

        getRootCommentsIfAllowed(true)
    }

    override fun onTabSelected() {
        super.onTabSelected()

        AnalyticsWrapper.setUserProperty("feature_dm_comments_chat", "visited")
    }


    // cOMMENTS LOGIC
    private fun getMatchId(): String? = matchId

    /**
     * Used when the create event has no parent id; the match id serves as the topic id and is also
     * passed to the view model.
     */
    private fun createRootComment(event: BusOnCommentCreate) {
        val comment =
            UserCreateRootComment()
        val part = UserCreateRootComment.Part(event.comment)
        comment.variables.setTopicId(getMatchId())
        comment.variables.parts.add(part)
        graphQlViewModel?.createRootComment(comment, getMatchId())
    }

    /**
     * Used when the create event carries a parent id; only that id links the reply, and no match
     * id is sent.
     */
    private fun createReplyComment(event: BusOnCommentCreate) {
        val comment = UserCreateReplyComment()
        val part = UserCreateReplyComment.Part(event.comment)
        comment.variables.setParentId(event.parentCommentId)
        comment.variables.parts.add(part)
        graphQlViewModel?.createReplyComment(comment)
    }

    private fun editComment(event: BusOnCommentEdit) {
        val comment = UserEditComment()
        val part = UserEditComment.Part(event.comment)
        // The edit targets the comment id from the event; the edit response is handled by the
        // observer in subscribeViewModels.
        comment.variables.setId(event.commentId)
        comment.variables.parts.add(part)
        graphQlViewModel?.editComment(comment)
    }

    // bus events
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnCommentCreate) =
        if (event.parentCommentId == null) createRootComment(event) else createReplyComment(event)

    /**
     * Bus handlers run on the main thread, so view model and adapter calls here happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnCommentEdit) = editComment(event)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnCommentDelete) {
        adapter?.deleteComment(
            event.commentId,
            event.parentCommentId
        )
    }


    companion object {
        private const val ARG_MATCH = "ARG_MATCH"

        /**
         * Stores matchId under ARG_MATCH, which initArguments reads back; a null id is stored as a
         * null string.
         */
        fun getInstance(matchId: String?) =
            MatchDetailChildCommentUsersFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MATCH, matchId)
                }
            }
    }
}
