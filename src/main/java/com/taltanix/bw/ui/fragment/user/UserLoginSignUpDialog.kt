/*
 * Shows a dialog that offers login or sign-up, plus a close button. Each button records an
 * analytics event, named from the lowercased screen plus a suffix, and then dismisses the dialog.
 * The login and sign-up buttons first store a NextDialog choice. onDestroy turns that choice into
 * a NavigationWrapper call.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogUserLoginSignupBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserLoginSignUpDialog : BaseDialogFragment() {

    private var binding: DialogUserLoginSignupBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserLoginSignupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * binding is cleared here rather than in onDestroyView, and the follow-up is opened only after
     * super.onDestroy returns.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // Opens the follow-up dialog chosen before this one was dismissed
        when (nextDialog) {
            NextDialog.LOGIN -> NavigationWrapper.showUserLogin()
            NextDialog.SIGNUP -> NavigationWrapper.showUserSignUp()
            else -> {}
        }
    }

    override fun initViews() {
        binding?.buttonClose?.setOnClickListener {
            AnalyticsWrapper.trackEvent(
                "user_account",
                screen.toString().lowercase() + "_close"
            )
            // Close leaves nextDialog at NONE, so onDestroy opens no follow-up.
            dialog?.dismiss()
        }
        binding?.buttonLogIn?.setOnClickListener {
            AnalyticsWrapper.trackEvent(
                "user_account",
                screen.toString().lowercase() + "_login"
            )
            // Must be assigned before dismiss, since onDestroy reads it only after the dialog has
            // gone.
            nextDialog = NextDialog.LOGIN
            dialog?.dismiss()
        }
        binding?.buttonSignUp?.setOnClickListener {
            AnalyticsWrapper.trackEvent(
                "user_account",
                screen.toString().lowercase() + "_signup"
            )
            nextDialog = NextDialog.SIGNUP
            dialog?.dismiss()
        }
    }

    override val screen: Screen
        get() = Screen.USER_LOGIN_SIGNUP

    override fun isCancelable(): Boolean {
        return true
    }

    private var nextDialog = NextDialog.NONE

    /**
     * NONE covers every dismissal that does not come from the login or sign-up button.
     */
    enum class NextDialog { NONE, LOGIN, SIGNUP }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }
}
