/*
 * Shows a login dialog with phone-number and password fields and picks which dialog follows it.
 * Each field component reports validity through a callback that writes one slot of validations and
 * calls updateUI, which tints the login button. Each button records an analytics event, stores a
 * NextDialog choice and dismisses the dialog. onDestroy then opens the chosen follow-up through
 * NavigationWrapper.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.component.ui.user.BaseFieldComponent
import com.taltanix.bw.component.ui.user.FieldPasswordComponent
import com.taltanix.bw.component.ui.user.FieldPhoneNumberComponent
import com.taltanix.bw.databinding.DialogUserOnlyLoginBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserLoginDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared only in onDestroy, so it outlives onDestroyView; every later
     * use goes through a safe call.
     */
    private var binding: DialogUserOnlyLoginBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserOnlyLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    private var fieldPhoneNumberComponent: FieldPhoneNumberComponent? = null
    private var fieldPasswordComponent: FieldPasswordComponent? = null

    override fun onDestroyView() {
        // Copies the password only when the field reports valid, before the reference is dropped;
        // otherwise UserAccountWrapper.password is left unchanged.
        if (fieldPasswordComponent?.isValid() == true) UserAccountWrapper.password =
            fieldPasswordComponent?.passwordString
        fieldPasswordComponent = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // Opens the follow-up dialog chosen before this one was dismissed
        when (nextDialog) {
            NextDialog.FORGOT_PASSWORD -> NavigationWrapper.showUserResetPassword()
            // The login button leads to the public-profile creation dialog, not to another login
            // screen.
            NextDialog.LOGIN -> NavigationWrapper.showUserCreatePublicProfile()
            NextDialog.SIGN_UP -> NavigationWrapper.showUserSignUp()
            else -> {}
        }
    }

    /**
     * Slot 0 holds the phone-number result and slot 1 the password result. Both start false, so
     * the login button starts in the invalid colour and ignores taps until both fields report
     * valid.
     */
    private val validations = booleanArrayOf(false, false)

    override fun initViews() {
        val context = requireContext()
        fieldPhoneNumberComponent = FieldPhoneNumberComponent(
            context, binding?.componentPhoneNumber,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[0] = isValid
                    updateUI()
                }
            }, null
        )

        val contextPassword = requireContext()
        fieldPasswordComponent = FieldPasswordComponent(
            contextPassword, binding?.componentPassword,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[1] = isValid
                    updateUI()
                }
            }, object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    // Re-reads validity from the component on each text change. If this fires
                    // before fieldPasswordComponent is assigned, the safe call yields false.
                    validations[1] = fieldPasswordComponent?.isValid() == true
                    updateUI()
                }
            }
        )

        binding?.buttonForgotPassword?.setOnClickListener {
            AnalyticsWrapper.trackEvent(
                "user_account",
                screen.toString().lowercase() + "_forgot_password"
            )
            // Set before dismiss because onDestroy reads it to pick the follow-up; any other
            // dismissal leaves it NONE and opens nothing.
            nextDialog = NextDialog.FORGOT_PASSWORD
            dialog?.dismiss()
        }
        binding?.buttonLogin?.setOnClickListener {
            // Any false slot ends the handler early, with no event, no nextDialog change and no
            // dismiss; with [true, false] a tap does nothing.
            for (item in validations) if (!item) return@setOnClickListener
            AnalyticsWrapper.trackEvent(
                "user_account",
                screen.toString().lowercase() + "_login"
            )
            nextDialog = NextDialog.LOGIN
            dialog?.dismiss()
        }
        binding?.buttonSignUp?.setOnClickListener {
            AnalyticsWrapper.trackEvent(
                "user_account",
                screen.toString().lowercase() + "_signup"
            )
            nextDialog = NextDialog.SIGN_UP
            dialog?.dismiss()
        }
        updateUI()
    }

    fun updateUI() {
        var isAllFieldsValid = true
        // For example, [true, false] leaves isAllFieldsValid false and selects invalidButtonColor.
        for (item in validations) if (!item) isAllFieldsValid = false
        binding?.buttonLogin?.let {
            ViewUtils.setCustomBackgroundTintWithContext(
                it,
                if (isAllFieldsValid) validButtonColor else invalidButtonColor
            )
        }
    }

    override val screen: Screen
        get() = Screen.USER_ONLY_LOGIN

    override fun isCancelable(): Boolean {
        return true
    }

    private var nextDialog = NextDialog.NONE

    enum class NextDialog { NONE, FORGOT_PASSWORD, LOGIN, SIGN_UP }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }
}
