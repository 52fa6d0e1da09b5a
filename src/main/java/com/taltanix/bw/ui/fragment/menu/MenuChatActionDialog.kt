/*
 * Builds a comment's menu from its arguments: initViews shows only the controls whose action names
 * are in the actions list. Edit goes out through EventBus at once. Delete and report go to a
 * dialog-scoped UserGraphQlViewModel, and the dialog closes only when the matching response
 * LiveData fires. An error response only shows a toast and keeps the dialog open. Every dismissal,
 * whatever its cause, posts BusOnUserChat.
 */
package com.taltanix.bw.ui.fragment.menu

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.data.models.user.graphql.comments.UserDeleteComment
import com.taltanix.bw.data.models.user.graphql.comments.UserReportComment
import com.taltanix.bw.databinding.DialogMenuChatActionBinding
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.data.models.bus.BusOnCommentDelete
import com.taltanix.bw.root.data.models.bus.BusOnCommentEdit
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import org.greenrobot.eventbus.EventBus

/**
 * The menu of a comment, with what the server allows the user ("actions"): edit its text (posts
 * BusOnCommentEdit for the user comments tab to send), delete it or report it (sent from here;
 * a deletion posts BusOnCommentDelete once the server took it). Closing shows the chat button
 * again.
 */
class MenuChatActionDialog : BaseDialogFragment() {

    private var binding: DialogMenuChatActionBinding? = null
    /**
     * Scoped to this dialog, so its requests and responses are not shared with other screens.
     */
    private var viewModel: UserGraphQlViewModel? = null

    /**
     * Read from arguments on each access; null when the key was never put.
     */
    private val commentId: String? get() = arguments?.getString(ARG_COMMENT_ID)
    private val parentCommentId: String? get() = arguments?.getString(ARG_PARENT_COMMENT_ID)

    override fun getScreen(): Screen? = null

    override fun isFullWidthDialog(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMenuChatActionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViewModels() {
        viewModel = ViewModelProvider(this)[UserGraphQlViewModel::class.java]
    }

    override fun initViews() {
        // Missing actions give an empty list, so every button and the edit field are hidden, but
        // the text is still set.
        val actions = arguments?.getStringArrayList(ARG_ACTIONS).orEmpty()
        val binding = binding ?: return
        binding.text.setText(arguments?.getString(ARG_TEXT))
        // The field holds the new text for EDIT, so it shows only with that action.
        binding.text.isVisible = EDIT in actions
        binding.buttonEdit.isVisible = EDIT in actions
        binding.buttonDelete.isVisible = DELETE in actions
        binding.buttonReport.isVisible = REPORT in actions

        binding.buttonEdit.setOnClickListener {
            // Text that is empty after trimming is ignored and the dialog stays open. For example,
            // "  hi " is posted as "hi".
            val text = binding.text.text.toString().trim()
            if (text.isNotEmpty()) {
                EventBus.getDefault().post(BusOnCommentEdit(commentId, text))
                closeDialog()
            }
        }
        binding.buttonDelete.setOnClickListener {
            // A press only sends the request; closing and BusOnCommentDelete wait for
            // deleteCommentResponse.
            viewModel?.deleteComment(UserDeleteComment().apply { variables.id = commentId })
        }
        binding.buttonReport.setOnClickListener {
            viewModel?.reportComment(UserReportComment().apply { variables.id = commentId })
        }
    }

    override fun subscribeViewModels() {
        viewModel?.deleteCommentResponse?.observe(viewLifecycleOwner) {
            // Posted with both ids; parentCommentId is null when the menu was opened without one.
            EventBus.getDefault().post(BusOnCommentDelete(commentId, parentCommentId))
            closeDialog()
        }
        viewModel?.reportCommentResponse?.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.comment_reported, Toast.LENGTH_SHORT).show()
            closeDialog()
        }
        viewModel?.errorResponse?.observe(viewLifecycleOwner) {
            // The error is shown as a toast with the dialog left open, so the user can try again.
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on each dismissal, however it came about.
        EventBus.getDefault().post(BusOnUserChat(javaClass, true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding holds views of the destroyed view, so it is dropped here; initViews returns
        // early while it is null.
        binding = null
    }

    companion object {
        /**
         * Public, so that MenuChatTextDialog and callers read and write the same keys.
         */
        const val ARG_COMMENT_ID = "comment_id"
        const val ARG_PARENT_COMMENT_ID = "parent_comment_id"
        const val ARG_TEXT = "text"
        const val ARG_ACTIONS = "actions"

        /** The actions as the server names them. */
        private const val EDIT = "EDIT"
        private const val DELETE = "DELETE"
        private const val REPORT = "REPORT"
    }
}
