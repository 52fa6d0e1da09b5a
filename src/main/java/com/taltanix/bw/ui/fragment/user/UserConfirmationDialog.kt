/*
 * Reads which confirmation to show from ARG_CONFIRM as a CONFIRM name and fills the title and text
 * from it. Pressing OK records whether a next step follows and closes the dialog. onDestroy then
 * opens the reset password dialog only when that flag is set.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.R
import com.taltanix.bw.databinding.DialogUserConfirmationBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen

/**
 * Tells the user that a step of their account is done. After the identity is confirmed, its
 * button leads on to the new password of the password reset.
 */
class UserConfirmationDialog : BaseDialogFragment() {

    companion object {
        const val ARG_CONFIRM = "confirm"

        /**
         * Each entry pairs string resource ids for the title and the text; callers pass the
         * entry's name, which valueOf turns back into the entry.
         */
        enum class CONFIRM(val title: Int, val text: Int) {
            USER_IDENTITY(R.string.user_account_confirm_identity_title, R.string.user_account_confirm_identity_text),
            RESET_PASSWORD(R.string.user_account_confirm_reset_title, R.string.user_account_confirm_reset_text),
            CREATE_PUBLIC_PROFILE(R.string.user_account_confirm_profile_title, R.string.user_account_confirm_profile_text)
        }
    }

    private var binding: DialogUserConfirmationBinding? = null
    /**
     * Set only by the OK button; closing the dialog any other way leaves it false, and nothing
     * follows.
     */
    private var next = false

    private val confirm: CONFIRM
        get() = CONFIRM.valueOf(requireArguments().getString(ARG_CONFIRM)!!)

    override fun getScreen(): Screen? = null

    override fun isFullWidthDialog(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUserConfirmationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.title?.setText(confirm.title)
        binding?.text?.setText(confirm.text)
        binding?.buttonOk?.setOnClickListener {
            next = confirm == CONFIRM.USER_IDENTITY
            closeDialog()
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // Checked after super.onDestroy, so the next dialog is opened once this one is gone.
        if (next) NavigationWrapper.showUserResetPasswordPasswordDialog()
    }
}
