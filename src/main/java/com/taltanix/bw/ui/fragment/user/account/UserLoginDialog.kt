/*
 * Shows a login dialog with a phone-number field and a password field, sends the credentials
 * through the account view model, and on success stores the tokens and password and then asks the
 * GraphQL view model for the user's profile. Each field's callbacks refresh a two-slot validity
 * array, which both blocks the login button and sets its tint. Buttons and the profile result set
 * nextDialog and then dismiss the dialog. onDestroy reads that value and opens the matching
 * follow-up dialog, so nextDialog has to be set before dismiss is called.
 */
package com.taltanix.bw.ui.fragment.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldPasswordComponent
import com.taltanix.bw.component.ui.field.FieldPhoneNumberTwoComponent
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.graphql.profile.UserLoadPublicProfile
import com.taltanix.bw.databinding.DialogUserOnlyLoginBinding
import com.taltanix.bw.io.viewmodel.UserAccountViewModel
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserLoginDialog : BaseDialogFragment() {

	/**
	 * Follow-up screen opened from onDestroy. NONE means dismissing just closes this dialog, as
	 * after a cancel or a loaded profile.
	 */
	enum class NextDialog {
		NONE, FORGOT_PASSWORD, CREATE_PUBLIC_PROFILE, SIGN_UP
	}

	override fun getScreen(): Screen = Screen.USER_ONLY_LOGIN

	private var binding: DialogUserOnlyLoginBinding? = null
	private var accountViewModel: UserAccountViewModel? = null
	private var graphQlViewModel: UserGraphQlViewModel? = null
	private var fieldPhoneNumberTwoComponent: FieldPhoneNumberTwoComponent? = null
	private var fieldPasswordComponent: FieldPasswordComponent? = null
	private var nextDialog = NextDialog.NONE
	/**
	 * Slot 0 holds the phone field's validity and slot 1 the password's. Both start false, so
	 * login is blocked until each field reports valid.
	 */
	private val validations = booleanArrayOf(
		// user name
			false,
			// password
			false
	)

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		binding = DialogUserOnlyLoginBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	/**
	 * Only the password component is released here. From then on its callbacks see null and write
	 * false into validations[1].
	 */
	override fun onDestroyView() {
		fieldPasswordComponent = null
		super.onDestroyView()
	}

	/**
	 * Navigation runs after super.onDestroy, so the next dialog opens once this one is torn down.
	 * Example: tapping sign up sets SIGN_UP and dismisses, and only here is the sign-up dialog
	 * shown.
	 */
	override fun onDestroy() {
		binding = null
		super.onDestroy()
		when (nextDialog) {
			NextDialog.FORGOT_PASSWORD -> NavigationWrapper.showUserResetPassword()
			NextDialog.CREATE_PUBLIC_PROFILE -> NavigationWrapper.showUserCreatePublicProfile()
			NextDialog.SIGN_UP -> NavigationWrapper.showUserSignUp()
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

	override fun initViewModels() {
		accountViewModel = ViewModelProvider(this).get(UserAccountViewModel::class.java)
		graphQlViewModel = ViewModelProvider(this).get(UserGraphQlViewModel::class.java)
	}

	override fun initViews() {
		fieldPhoneNumberTwoComponent =
				FieldPhoneNumberTwoComponent(requireContext(), binding?.componentPhoneNumberTwo, object : BaseFieldComponent.ResultInterface {
					// The isValid argument is ignored and the slot is re-read from the component,
					// so setValid and textChanged give the same answer. A null component counts as
					// invalid.
					override fun setValid(isValid: Boolean) {
						validations[0] = (fieldPhoneNumberTwoComponent?.isValid() == true)
						updateUI()
					}
				}, object : BaseFieldComponent.TextChangeInterface {
					override fun textChanged(text: String) {
						validations[0] = (fieldPhoneNumberTwoComponent?.isValid() == true)
						updateUI()
					}
				})
		fieldPasswordComponent =
				FieldPasswordComponent(requireContext(), binding?.componentPassword, object : BaseFieldComponent.ResultInterface {
					override fun setValid(isValid: Boolean) {
						validations[1] = (fieldPasswordComponent != null && fieldPasswordComponent!!.isValid())
						updateUI()
					}
				}, object : BaseFieldComponent.TextChangeInterface {
					override fun textChanged(text: String) {
						validations[1] = (fieldPasswordComponent != null && fieldPasswordComponent!!.isValid())
						updateUI()
					}
				})
		if (binding != null && binding!!.buttonForgotPassword != null) {
			binding!!.buttonForgotPassword?.setOnClickListener {
				AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_forgot_password")
				// Set before dismissing, since onDestroy reads nextDialog to open the
				// reset-password dialog.
				nextDialog = NextDialog.FORGOT_PASSWORD
				if (dialog != null) {
					dialog!!.dismiss()
				}
			}
		}
		if (binding != null && binding!!.buttonLogin != null) {
			binding!!.buttonLogin?.setOnClickListener {
				// Example: a valid phone with an empty password gives [true, false], so the click
				// returns here with no analytics event and no request.
				for (b in validations) {
					if (!b) {
						return@setOnClickListener
					}
				}
				AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_login")
				callLoginBackend()
			}
		}
		if (binding != null && binding!!.buttonSignUp != null) {
			binding!!.buttonSignUp?.setOnClickListener {
				AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_signup")
				nextDialog = NextDialog.SIGN_UP
				if (dialog != null) {
					dialog!!.dismiss()
				}
			}
		}
		updateUI()
	}

	/**
	 * Uses the valid tint only when every slot is true. It is called from each field callback and
	 * once at the end of initViews, so the first state shows as invalid.
	 */
	fun updateUI() {
		if (binding != null && binding!!.buttonLogin != null) {
			ViewUtils.setCustomBackgroundTintWithContext(binding!!.buttonLogin, if(validations.all { it }) getValidButtonColor() else getInvalidButtonColor())
		}
	}

	override fun subscribeViewModels() {
		if (accountViewModel != null) {
			if (accountViewModel!!.loginResponse != null) {
				// On login success the tokens are saved and the password is read back from the
				// field before the profile is requested. The password is null if the password
				// component was already released.
				accountViewModel!!.loginResponse!!.observe(viewLifecycleOwner, Observer { response ->
					AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_login_success")
					UserAccountWrapper.saveAccessToken(response.accessToken)
					UserAccountWrapper.saveRefreshToken(response.refreshToken)
					UserAccountWrapper.setPassword(fieldPasswordComponent?.getPasswordString())
					callLoadProfileBackend()
				})
			}
		}
		if (accountViewModel != null) {
			if (accountViewModel!!.errorResponse != null) {
				// Login failures only log an event and show the message as a toast. The dialog
				// stays open for another try.
				accountViewModel!!.errorResponse!!.observe(viewLifecycleOwner, Observer { s: String -> AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_login_error"); Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT).show() })
			}
		}
		if (graphQlViewModel != null) {
			if (graphQlViewModel!!.loadProfileResponse != null) {
				graphQlViewModel!!.loadProfileResponse!!.observe(viewLifecycleOwner, Observer { response ->
					if (response.isSuccessful) {
						AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_profile_success")
						UserAccountWrapper.saveAlias(response.data?.profile?.myProfile?.data?.name, true)
						UserAccountWrapper.savePhotoUrl(response.data?.profile?.myProfile?.data?.avatarPath)
						if (dialog != null) {
							dialog!!.dismiss()
						}
					} else {
						AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_profile_not_available")
						nextDialog = NextDialog.CREATE_PUBLIC_PROFILE
						if (dialog != null) {
							dialog!!.dismiss()
						}
					}
				})
			}
		}
		if (graphQlViewModel != null) {
			if (graphQlViewModel!!.errorResponse != null) {
				graphQlViewModel!!.errorResponse!!.observe(viewLifecycleOwner, Observer { s: String? -> AnalyticsWrapper.trackEvent("user_account_ui", screen.name + "_profile_error"); Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT).show() })
			}
		}
	}

	/**
	 * Builds the request from the phone component's userName, the password string and the
	 * configured country code. Any missing value goes as null, and nothing is sent if the view
	 * model is null.
	 */
	private fun callLoginBackend() {
		val login = UserApiLogin()
		login.userName = fieldPhoneNumberTwoComponent?.userName
		login.password = fieldPasswordComponent?.getPasswordString()
		login.countryCode = UserAccountWrapper.userConfig.country?.code
		accountViewModel?.login(login)
	}

	/**
	 * Sends a freshly created profile query with no fields set. It is reached only from the
	 * login-success observer.
	 */
	private fun callLoadProfileBackend() {
		val profile = UserLoadPublicProfile()
		graphQlViewModel?.loadPublicProfile(profile)
	}
}
