/*
 * Shows root comments as rows whose replies are inflated as child views inside the row, not as
 * separate adapter items. A row counts as open only while the replies map holds an entry for its
 * id, and the entry is filled only when the reply response arrives. Edits, deletes and reply loads
 * therefore rebind just the root row that holds the replies.
 */
package com.taltanix.bw.ui.adapter.expandable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.databinding.AdapterItemCommentUserBinding
import com.taltanix.bw.interfaces.UserChatChildInterface
import com.taltanix.bw.interfaces.UserChatRootInterface
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel

/**
 * Users' comments of a match, one row per root comment; a row opens to show its replies, which
 * are loaded through the view model when asked for. Likes show at once and are then sent.
 */
class CommentUserParentExpandableAdapter(
    private val graphQlViewModel: UserGraphQlViewModel?,
    lifecycleOwner: LifecycleOwner,
    private val rootInterface: UserChatRootInterface,
    private val childInterface: UserChatChildInterface
) : RecyclerView.Adapter<CommentUserParentExpandableAdapter.CommentViewHolder>() {

    class CommentViewHolder(val binding: AdapterItemCommentUserBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Root comments in display order; positions in this list are the adapter positions.
     */
    private val items = ArrayList<UserGetRootComments.Node>()

    /**
     * The loaded replies of the open rows, by root comment id.
     */
    private val replies = HashMap<String, ArrayList<UserGetReplyComments.Node>>()

    init {
        /**
         * Observed for the lifetime of the lifecycle owner. A response without a comment id is
         * ignored, and a null node list opens the row empty. The reply count is reset to the
         * number of replies loaded.
         */
        graphQlViewModel?.getReplyCommentsResponse?.observe(lifecycleOwner) {
            val parentId = it.commentId ?: return@observe
            val nodes = it.nodes ?: arrayListOf()
            replies[parentId] = nodes
            items.find { root -> root.id == parentId }?.replyCount = nodes.size
            notifyRootChanged(parentId)
        }
    }

    fun setItems(nodes: ArrayList<UserGetRootComments.Node>?) {
        items.clear()
        // The replies map is kept, so a root that is still present after a reload stays open with
        // its earlier replies.
        items.addAll(nodes.orEmpty())
        notifyDataSetChanged()
    }

    fun addItems(nodes: ArrayList<UserGetRootComments.Node>?) {
        val start = items.size
        items.addAll(nodes.orEmpty())
        // For example, 10 rows plus 5 new ones insert at position 10 with a count of 5; null or
        // empty input notifies a count of 0.
        notifyItemRangeInserted(start, items.size - start)
    }

    /**
     * Loads the replies of parentId again and opens its row, e.g. after a reply was written.
     */
    fun updateReplyComments(parentId: String?) {
        parentId ?: return
        loadReplies(parentId)
    }

    fun editComment(id: String?, parentId: String?, comment: String?) {
        // A reply is found only among loaded replies, so editing a reply of a closed row changes
        // nothing. The content's other fields are kept, and its parts become a single part holding
        // the new text.
        val node = if (parentId == null) items.find { it.id == id } else replies[parentId]?.find { it.id == id }
        node ?: return
        node.content = (node.content ?: UserGetRootComments.Content()).apply {
            parts = arrayListOf(UserGetRootComments.Part().apply { text = comment })
        }
        notifyRootChanged(parentId ?: id)
    }

    fun deleteComment(commentId: String?, parentCommentId: String?) {
        if (parentCommentId == null) {
            val index = items.indexOfFirst { it.id == commentId }
            if (index >= 0) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        } else if (replies[parentCommentId]?.removeAll { it.id == commentId } == true) {
            // Runs only when a loaded reply was actually removed, e.g. a count of 3 becomes 2;
            // otherwise neither the count nor the row changes.
            items.find { it.id == parentCommentId }?.let { it.replyCount = it.replyCount - 1 }
            notifyRootChanged(parentCommentId)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder =
        CommentViewHolder(AdapterItemCommentUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val node = items[position]
        val binding = holder.binding
        val rootId = node.id
        bindComment(binding, node, { rootInterface.likeComment(it) }) { rootInterface.actionComment(node) }

        binding.reply.setOnClickListener { rootInterface.replyComment(node) }
        // Captured at bind time; every change to replies rebinds the row, so the click below
        // always sees the current state.
        val open = rootId != null && replies.containsKey(rootId)
        binding.replies.isVisible = node.replyCount > 0
        binding.replies.text = binding.root.resources.getQuantityString(R.plurals.comment_replies, node.replyCount, node.replyCount)
        binding.replies.setOnClickListener {
            if (rootId == null) return@setOnClickListener
            if (open) {
                replies.remove(rootId)
                notifyRootChanged(rootId)
            } else {
                loadReplies(rootId)
            }
        }

        // Recycled holders still carry the child views of the row they showed before, so those are
        // cleared first.
        binding.replyList.removeAllViews()
        if (open) {
            for (reply in replies[rootId].orEmpty()) {
                val child = AdapterItemCommentUserBinding.inflate(LayoutInflater.from(binding.root.context), binding.replyList, true)
                // Reply rows hide their own reply and reply-count buttons, so replies stay one
                // level deep.
                child.reply.isVisible = false
                child.replies.isVisible = false
                bindComment(child, reply, { childInterface.likeComment(it) }) { childInterface.actionComment(reply, rootId) }
            }
        }
    }

    private fun bindComment(
        binding: AdapterItemCommentUserBinding,
        node: UserGetRootComments.Node,
        like: (UserLikeComment) -> Unit,
        action: () -> Unit
    ) {
        binding.author.isVisible = node.author != null
        binding.author.text = node.author
        binding.text.text = UserGetRootComments.getCommentText(node)
        binding.like.text = binding.root.context.getString(R.string.comment_like, node.likes)
        binding.like.isSelected = node.liked
        binding.like.setOnClickListener {
            // For example, 3 likes, not liked, becomes 4 and liked, and a second tap turns it
            // back; the views are updated directly, without rebinding the row.
            node.liked = !node.liked
            node.likes += if (node.liked) 1 else -1
            binding.like.text = binding.root.context.getString(R.string.comment_like, node.likes)
            binding.like.isSelected = node.liked
            like(UserLikeComment().apply {
                variables.id = node.id
                variables.like = node.liked
            })
        }
        binding.action.isVisible = !node.content?.actions.isNullOrEmpty()
        binding.action.setOnClickListener { action() }
    }

    private fun loadReplies(parentId: String) {
        // Only sends the request; the row stays closed until the observer in init receives the
        // response. With a null view model this does nothing.
        graphQlViewModel?.getReplyComments(UserGetReplyComments().apply { variables.id = parentId })
    }

    private fun notifyRootChanged(rootId: String?) {
        val index = items.indexOfFirst { it.id == rootId }
        // An unknown id, or one removed in the meantime, gives index -1 and no notification.
        if (index >= 0) notifyItemChanged(index)
    }
}
