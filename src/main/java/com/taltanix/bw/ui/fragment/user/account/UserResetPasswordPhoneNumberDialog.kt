/*
 * Collects a phone number, lets the user request a password reset code only while that number is
 * valid, and hands off to identity verification once the request succeeds. The phone field
 * component reports validity through two callbacks. Both write the single validations slot and
 * recolor the send button. A click returns early unless every slot is true, then logs analytics
 * and sends the forgotten-password request built from the entered user name and the configured
 * country code. A success response records the next dialog and dismisses this one, and onDestroy
 * then opens the verification dialog, while an error only shows a toast.
 */
package com.taltanix.bw.ui.fragment.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldPhoneNumberTwoComponent
import com.taltanix.bw.data.models.user.account.UserApiForgottenPassword
import com.taltanix.bw.databinding.DialogUserResetPasswordPhonenumberBinding
import com.taltanix.bw.helper.UserAccountHelper
import com.taltanix.bw.io.viewmodel.UserAccountViewModel
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserResetPasswordPhoneNumberDialog : BaseDialogFragment() {

    private var binding: DialogUserResetPasswordPhonenumberBinding? = null
    private var viewModel: UserAccountViewModel? = null

    /**
     * Only the success observer changes this; a cancel or an error leaves it at NONE, so onDestroy
     * opens nothing after those.
     */
    private var nextDialog: NextDialog = NextDialog.NONE

    private var fieldPhoneNumberTwoComponent: FieldPhoneNumberTwoComponent? = null

    /**
     * Holds one slot, for the phone number; it starts false, so the button begins in the invalid
     * color and clicks are ignored until the field reports valid.
     */
    private val validations = booleanArrayOf(false)

    override fun getScreen(): Screen {
        return Screen.USER_RESET_PASSWORD
    }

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

        // This runs after binding is cleared and super.onDestroy returns, so the verification
        // dialog is shown only once this dialog is fully torn down.
        when (nextDialog) {
            NextDialog.RESET_PASSWORD -> {
                NavigationWrapper.showUserVerifyIdentityDialog()
            }

            else -> {
                // Do nothing
            }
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

    override fun initViewModels() {
        viewModel = ViewModelProvider(this)[UserAccountViewModel::class.java]
    }

    override fun initViews() {
        val context = requireContext()

        fieldPhoneNumberTwoComponent = FieldPhoneNumberTwoComponent(
            context, binding?.componentPhoneNumber,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(value: Boolean) {
                    validations[0] = value
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(value: String) {
                    // Validity is read back from the component on every text change, so the button
                    // color follows the text as it is typed; a null component counts as invalid.
                    validations[0] = fieldPhoneNumberTwoComponent?.isValid() ?: false
                    updateUI()
                }
            })

        binding?.buttonSendVerificationCode?.let { button ->
            button.setOnClickListener {
                // A single false slot returns from the listener before analytics or the request,
                // so an invalid number produces no request at all.
                for (validation in validations) {
                    if (!validation) {
                        return@setOnClickListener
                    }
                }

                AnalyticsWrapper.trackEvent(
                    "user_account_ui",
                    getScreen().name + "_send_verification_code"
                )

                callBackend()
            }
        }

        // Applies the starting color once the listeners are attached; the slot is still false, so
        // this is the invalid color.
        updateUI()
    }

    fun updateUI() {
        binding?.buttonSendVerificationCode?.let {
            ViewUtils.setCustomBackgroundTintWithContext(
                it,
                if (validations.all { value -> value }) validButtonColor else invalidButtonColor
            )
        }
    }

    override fun subscribeViewModels() {
        viewModel?.passwordReset1Response?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent(
                "user_account_ui",
                getScreen().name + "_send_verification_code_success"
            )

            // This is set before dismiss because onDestroy, which follows the dismissal, reads it
            // to decide on navigation.
            nextDialog = NextDialog.RESET_PASSWORD
            dialog?.dismiss()
        }
        viewModel?.errorResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent(
                "user_account_ui",
                getScreen().name + "_send_verification_code_error"
            )
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun callBackend() {
        val userName = fieldPhoneNumberTwoComponent?.userName
        val apiModel = UserApiForgottenPassword().apply {
            this.userName = userName
            // A null country in the user config leaves countryCode null in the request.
            countryCode = UserAccountWrapper.userConfig.country?.code
        }

        viewModel?.passwordReset1(apiModel)

        // The same user name that went into the request is stored here, and this call does not
        // wait on either observer, so it runs whatever the outcome.
        UserAccountHelper.setUserName(userName)
    }

    enum class NextDialog {
        NONE,
        RESET_PASSWORD
    }
}
