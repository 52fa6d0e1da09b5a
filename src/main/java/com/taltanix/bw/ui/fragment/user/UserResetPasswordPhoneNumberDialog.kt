/*
 * Collects the phone number step of the password reset and gates its button on one validity flag.
 * The field component's two callbacks both write that flag and call updateUI, which tints the
 * button. A tap with a valid number sends no request here. It only tracks an analytics event,
 * records SEND_VERIFICATION_CODE and dismisses the dialog. onDestroy then opens the identity
 * verification dialog.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.component.ui.user.BaseFieldComponent
import com.taltanix.bw.component.ui.user.FieldPhoneNumberComponent
import com.taltanix.bw.databinding.DialogUserResetPasswordPhonenumberBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserResetPasswordPhoneNumberDialog : BaseDialogFragment() {
    private var binding: DialogUserResetPasswordPhonenumberBinding? = null

    /**
     * Its lowercased text forms the start of the analytics event name sent on a tap.
     */
    override val screen: Screen
        get() = Screen.USER_RESET_PASSWORD

    private var fieldPhoneNumberComponent: FieldPhoneNumberComponent? = null
    /**
     * A single slot, so validations.all is just the state of slot 0.
     */
    private val validations = booleanArrayOf(false)

    enum class NextDialog {
        NONE,
        SEND_VERIFICATION_CODE
    }

    /**
     * Cancelling leaves it NONE, so closing the dialog without a valid tap opens nothing.
     */
    private var nextDialog: NextDialog = NextDialog.NONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserResetPasswordPhonenumberBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()

        when (nextDialog) {
            // Runs after super.onDestroy, so the verification dialog is requested only after this
            // dialog is torn down.
            NextDialog.SEND_VERIFICATION_CODE -> NavigationWrapper.showUserVerifyIdentityDialog()
            else -> {

            }
        }
    }

    override fun initViews() {
        fieldPhoneNumberComponent =
            FieldPhoneNumberComponent(requireContext(), binding?.componentPhoneNumber,
                object : BaseFieldComponent.ResultInterface {
                    override fun setValid(isValid: Boolean) {
                        validations[0] = isValid

                        updateUI()
                    }
                },
                object : BaseFieldComponent.TextChangeInterface {
                    override fun textChanged(text: String) {
                        // The "== true" turns a null component into false.
                        validations[0] = fieldPhoneNumberComponent?.isValid() == true

                        updateUI()
                    }
                }
            )

        binding?.buttonSendVerificationCode?.setOnClickListener {
            // Returns on a false flag, matching the invalid tint that updateUI shows.
            for (item in validations) {
                if (!item) return@setOnClickListener
            }

            AnalyticsWrapper.trackEvent(
                "user_account",
                "${screen.toString().lowercase()}_send_verification_code"
            )

            // Must be set before dismiss because onDestroy reads it.
            nextDialog = NextDialog.SEND_VERIFICATION_CODE

            dialog?.dismiss()
        }

        // The flag starts false, so the button first gets the invalid tint.
        updateUI()
    }

    fun updateUI() {
        binding?.buttonSendVerificationCode?.let {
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
