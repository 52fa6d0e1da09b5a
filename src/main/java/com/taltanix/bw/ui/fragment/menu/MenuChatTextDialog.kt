/*
 * Holds no state beyond its binding. initViews works out the parent id once from the arguments,
 * and the send button posts the trimmed text with that id and then closes the dialog.
 */
package com.taltanix.bw.ui.fragment.menu

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogMenuChatTextBinding
import com.taltanix.bw.root.data.models.bus.BusOnCommentCreate
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import org.greenrobot.eventbus.EventBus

/**
 * Writes a comment: a root comment of the match, or a reply to "comment_id" (to its
 * "parent_comment_id" where the comment is itself a reply). Sending posts BusOnCommentCreate for
 * the user comments tab to send; closing shows the chat button again.
 */
class MenuChatTextDialog : BaseDialogFragment() {

    private var binding: DialogMenuChatTextBinding? = null

    override fun getScreen(): Screen? = null

    override fun isFullWidthDialog(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMenuChatTextBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        // The parent is the comment's own parent when it has one, and otherwise the comment
        // itself. For example, with parent "A" and comment "B" the reply goes under "A"; with only
        // "B" it goes under "B"; with neither, the parent is null and a root comment is made.
        val parentCommentId = arguments?.getString(MenuChatActionDialog.ARG_PARENT_COMMENT_ID) ?: arguments?.getString(MenuChatActionDialog.ARG_COMMENT_ID)
        binding?.buttonSend?.setOnClickListener {
            // Blank or whitespace-only text is ignored and the dialog stays open.
            val text = binding?.text?.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                EventBus.getDefault().post(BusOnCommentCreate(text, parentCommentId))
                closeDialog()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismissal, whether the text was sent or not.
        EventBus.getDefault().post(BusOnUserChat(javaClass, true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
