/*
 * Offers a choice between logging in, signing up or closing. Each button logs an analytics event,
 * records nextDialog and dismisses the dialog. onDestroy then opens the login or sign-up dialog,
 * or nothing after close or cancel.
 */
package com.taltanix.bw.ui.fragment.user.account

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

	enum class NextDialog {
		NONE, LOGIN, SIGNUP
	}

	override fun getScreen(): Screen = Screen.USER_LOGIN_SIGNUP

	private var binding: DialogUserLoginSignupBinding? = null
	private var nextDialog = NextDialog.NONE

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		binding = DialogUserLoginSignupBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onDestroy() {
		binding = null
		super.onDestroy()
		// Runs after super.onDestroy, so the chosen dialog opens only once this one is gone. NONE,
		// left by close or a cancel, opens nothing.
		when (nextDialog) {
			NextDialog.LOGIN -> NavigationWrapper.showUserLogin()
			NextDialog.SIGNUP -> NavigationWrapper.showUserSignUp()
			else -> {
				// no-op
			}
		}
	}

	override fun isFullScreenDialog(): Boolean {
		return false
	}

	override fun isFullWidthDialog(): Boolean {
		return true
	}

	override fun isCancelable(): Boolean {
		return true
	}

	override fun initViews() {
		if (binding != null && binding!!.buttonClose != null) {
			// Close leaves nextDialog at NONE, so dismissing here opens no follow-up.
			binding!!.buttonClose?.setOnClickListener {
				AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_close")
				if (dialog != null) {
					dialog!!.dismiss()
				}
			}
		}
		if (binding != null && binding!!.buttonLogIn != null) {
			binding!!.buttonLogIn?.setOnClickListener {
				AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_login")
				// Set before dismiss, because onDestroy reads it to open the login dialog.
				nextDialog = NextDialog.LOGIN
				if (dialog != null) {
					dialog!!.dismiss()
				}
			}
		}
		if (binding != null && binding!!.buttonSignUp != null) {
			binding!!.buttonSignUp?.setOnClickListener {
				AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_signup")
				nextDialog = NextDialog.SIGNUP
				if (dialog != null) {
					dialog!!.dismiss()
				}
			}
		}
	}
}
