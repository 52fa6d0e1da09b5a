/*
 * Asks the user to confirm deleting their public profile, and only on Yes starts the deletion and
 * opens the follow-up confirmation dialog. The buttons only record the answer and close the
 * dialog. The action runs from onDestroy, after the dialog has gone. Closing it any other way
 * leaves the answer at NO.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogUserDeletePublicProfileConfirmBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserDeletePublicProfileConfirmDialog : BaseDialogFragment() {

    //region DECLARATION
    private var binding: DialogUserDeletePublicProfileConfirmBinding? = null
    /**
     * Defaults to NO, so any close other than the Yes button deletes nothing.
     */
    private var nextDialog: NextDialog = NextDialog.NO

    //endregion

    //region OVERRIDE METHODS
    override fun getScreen(): Screen {
        return Screen.USER_DELETE_ACCOUNT
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserDeletePublicProfileConfirmBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.buttonNo?.setOnClickListener {
            nextDialog = NextDialog.NO
            closeDialog()
        }
        binding?.buttonYes?.setOnClickListener {
            nextDialog = NextDialog.YES
            closeDialog()
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()

        // Runs after the binding is cleared and super.onDestroy returns, so deleteProfile must not
        // use this dialog's views.
        when(nextDialog) {
            NextDialog.YES -> deleteProfile()
            else -> {}
        }
    }
    //endregion

    //region PRIVATE METHODS
    private fun deleteProfile() {
        // If the screen's string form is USER_DELETE_ACCOUNT, the tracked action becomes
        // user_delete_account_delete_profile.
        val screen = screen.toString().lowercase()
        AnalyticsWrapper.trackEvent("user_account", "${screen}_delete_profile")

        UserAccountWrapper.deleteAccount()
        // Opened right after the deletion call, using the DELETE_PUBLIC_PROFILE variant of the
        // confirmation.
        NavigationWrapper.showUserConfirmationDialog(UserConfirmationDialog.Companion.CONFIRM.DELETE_PUBLIC_PROFILE)
    }
    //endregion

    //region TYPE
    enum class NextDialog {
        NO, YES
    }
    //endregion
}
