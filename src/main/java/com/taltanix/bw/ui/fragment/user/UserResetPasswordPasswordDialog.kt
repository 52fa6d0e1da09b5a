/*
 * Each password field component reports validity through two callbacks, and both of them write a
 * slot of validations and then call updateUI. updateUI first lets comparePasswords refresh the
 * match slot and then tints the button, so all three slots stay in step after every keystroke. A
 * tap sends the request through the view model only when every slot is true. The response observer
 * sets nextDialog and dismisses the dialog, and onDestroy then reads nextDialog to open the
 * confirmation dialog.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldPasswordComponent
import com.taltanix.bw.data.models.user.account.UserApiResetPassword
import com.taltanix.bw.databinding.DialogUserResetPasswordPasswordBinding
import com.taltanix.bw.helper.UserAccountHelper
import com.taltanix.bw.io.viewmodel.UserAccountViewModel
import com.taltanix.bw.root.R
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

/**
 * Two-field step of the password reset. The button sends the new password, with the user name and
 * the verification code of the earlier steps, once both fields are valid and equal; the reset
 * confirmation dialog follows the server's success.
 */
class UserResetPasswordPasswordDialog : BaseDialogFragment() {
    /**
     * Nullable and cleared in onDestroy; later reads use safe calls, so callbacks that arrive
     * after teardown change nothing on screen.
     */
    private var binding: DialogUserResetPasswordPasswordBinding? = null
    private var viewModel: UserAccountViewModel? = null

    override fun getScreen(): Screen = Screen.USER_RESET_PASSWORD

    /**
     * Built in initViews; before that comparePasswords reads null for both texts, which compare
     * equal, but slot 2 stays false because slots 0 and 1 are false.
     */
    private var fieldPasswordComponent: FieldPasswordComponent? = null
    private var fieldPasswordConfirmationComponent: FieldPasswordComponent? = null
    /**
     * Index 0 is the new password, index 1 the confirmation and index 2 the match result that
     * comparePasswords writes.
     */
    private val validations = booleanArrayOf(false, false, false)

    enum class NextDialog {
        NONE,
        RESET
    }

    /**
     * Stays NONE when the dialog is cancelled or closed any other way, so onDestroy then opens
     * nothing.
     */
    private var nextDialog: NextDialog = NextDialog.NONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserResetPasswordPasswordBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()

        // Runs after super.onDestroy, so the follow-up dialog is requested only once this one is
        // being torn down.
        when (nextDialog) {
            NextDialog.RESET -> NavigationWrapper.showUserConfirmationDialog(UserConfirmationDialog.Companion.CONFIRM.RESET_PASSWORD)
            else -> {

            }
        }
    }

    override fun initViewModels() {
        viewModel = ViewModelProvider(this)[UserAccountViewModel::class.java]
    }

    override fun initViews() {
        fieldPasswordComponent =
            FieldPasswordComponent(requireContext(), binding?.componentPassword,
                object : BaseFieldComponent.ResultInterface {
                    override fun setValid(isValid: Boolean) {
                        validations[0] = isValid

                        updateUI()
                    }
                },
                object : BaseFieldComponent.TextChangeInterface {
                    override fun textChanged(text: String) {
                        // The "== true" turns a null component into false instead of a nullable
                        // Boolean.
                        validations[0] = fieldPasswordComponent?.isValid() == true

                        updateUI()
                    }
                }
            )

        fieldPasswordConfirmationComponent =
            FieldPasswordComponent(requireContext(), binding?.componentPasswordRepeat,
                object : BaseFieldComponent.ResultInterface {
                    override fun setValid(isValid: Boolean) {
                        validations[1] = isValid

                        updateUI()
                    }
                },
                object : BaseFieldComponent.TextChangeInterface {
                    override fun textChanged(text: String) {
                        validations[1] = fieldPasswordConfirmationComponent?.isValid() == true

                        updateUI()
                    }
                }
            )

        binding?.buttonReset?.setOnClickListener {
            // Returns on the first false flag, so a tap does nothing unless the button also shows
            // the valid tint.
            for (item in validations) {
                if (!item) return@setOnClickListener
            }

            AnalyticsWrapper.trackEvent(
                "user_account",
                "${screen.toString().lowercase()}_reset"
            )

            // Both texts are sent even though slot 2 already proves they are equal.
            viewModel?.passwordReset2(UserApiResetPassword().apply {
                userName = UserAccountHelper.getUserName()
                password = fieldPasswordComponent?.getPasswordString()
                confirmPassword = fieldPasswordConfirmationComponent?.getPasswordString()
                token = UserAccountHelper.getVerificationCode()
            })
        }

        fieldPasswordComponent?.setHint(getString(R.string.user_account_change_hint_new))
        fieldPasswordConfirmationComponent?.setHint(getString(R.string.user_account_change_hint_confirm))

        // All flags start false, so the button first gets the invalid tint.
        updateUI()
    }

    override fun subscribeViewModels() {
        // The response value is not read; any emission is taken as success.
        viewModel?.passwordReset2Response?.observe(viewLifecycleOwner) {
            nextDialog = NextDialog.RESET
            // nextDialog is set before dismiss so that onDestroy sees RESET.
            dialog?.dismiss()
        }
        // An error leaves the dialog open for another try.
        viewModel?.errorResponse?.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun comparePasswords() {
        val password1 = fieldPasswordComponent?.getPasswordString()
        val password2 = fieldPasswordConfirmationComponent?.getPasswordString()
        // Example: both fields valid with "abc1" and "abc2" gives isValid true and isEqual false,
        // so slot 2 becomes false and the mismatch message is shown.
        val isValid = validations[0] && validations[1]
        val isEqual = password1 == password2

        validations[2] = isValid && isEqual

        // The mismatch message is hidden while either field fails its own check, even if the texts
        // differ.
        fieldPasswordConfirmationComponent?.showPasswordDoNotMatch(isValid && !isEqual)
    }

    fun updateUI() {
        // Must run before the check below so that slot 2 matches the current texts.
        comparePasswords()

        binding?.buttonReset?.let {
            ViewUtils.setCustomBackgroundTintWithContext(
                it,
                if (validations.all { it }) validButtonColor else invalidButtonColor
            )
        }
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return true
    }
}
