/*
 * A dialog that takes a verification code, tints its verify button according to whether the code
 * field reports itself valid, and on a valid verify stores the code through UserAccountHelper and
 * dismisses itself. The click records the follow-up in nextDialog, and onDestroy reads it
 * afterwards to open the user-identity confirmation dialog. Dismissing any other way leaves
 * nextDialog at NONE, so nothing follows.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldVerificationCodeComponent
import com.taltanix.bw.databinding.DialogUserVerifyIdentityBinding
import com.taltanix.bw.helper.UserAccountHelper
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import java.util.Locale

class UserVerifyIdentityDialog : BaseDialogFragment() {

    enum class NextDialog {
        NONE, SEND_VERIFICATION_CODE
    }

    private var binding: DialogUserVerifyIdentityBinding? = null
    private var fieldVerificationCodeComponent: FieldVerificationCodeComponent? = null

    /**
     * One flag per validated field. Slot 0 belongs to the verification code field, and both the
     * button tint and the verify click require every flag to be true.
     */
    private val validations = booleanArrayOf(false)
    private var nextDialog: NextDialog = NextDialog.NONE

    override fun getScreen(): Screen = Screen.USER_VERIFY_IDENTITY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUserVerifyIdentityBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()

        // Opening the confirmation here means it appears only after this dialog has been torn
        // down, never alongside it.
        when (nextDialog) {
            NextDialog.SEND_VERIFICATION_CODE -> {
                NavigationWrapper.showUserConfirmationDialog(UserConfirmationDialog.Companion.CONFIRM.USER_IDENTITY)
            }
            else -> {
            }
        }
    }

    override fun initViews() {
        // The field component reports its validity through this callback, which stores it in slot
        // 0 and repaints the button at once.
        fieldVerificationCodeComponent = FieldVerificationCodeComponent(requireContext(), binding?.componentVerificationCode, object : BaseFieldComponent.ResultInterface {
            override fun setValid(isValid: Boolean) {
                validations[0] = isValid
                updateUI()
            }
        })

        binding?.buttonVerify?.setOnClickListener {
            // The button stays clickable while invalid. Only its tint changes, so this check is
            // what actually blocks the verify step.
            for (isValid in validations) {
                if (!isValid) {
                    return@setOnClickListener
                }
            }

            AnalyticsWrapper.trackEvent("user_account", "${screen.toString().lowercase(Locale.ROOT)}_verify")
            // The code goes with the new password to the reset call.
            UserAccountHelper.setVerificationCode(fieldVerificationCodeComponent?.code)

            nextDialog = NextDialog.SEND_VERIFICATION_CODE
            // Dismissing removes the fragment, which leads to onDestroy, where the value set just
            // above is acted on.
            dialog?.dismiss()
        }

        updateUI()
    }

    fun updateUI() {
        // Null-safe because binding is cleared in onDestroy.
        binding?.buttonVerify?.let { button ->
            val isValid = validations.all { it }
            ViewUtils.setCustomBackgroundTintWithContext(button, if (isValid) validButtonColor else invalidButtonColor)
        }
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
}
