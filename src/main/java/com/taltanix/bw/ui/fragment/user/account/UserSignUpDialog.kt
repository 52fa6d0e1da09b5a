/*
 * Runs a sign-up dialog that collects a phone-number user name, a password entered twice, a date
 * of birth, a language and an age-confirmation checkbox. Each field component reports its validity
 * through a callback into the shared validations array, and every report calls updateUI to recheck
 * password equality and recolour the continue button. Continue sends a register request, and a
 * successful registration chains straight into a login with the same user name and password. After
 * login the tokens and password are saved, nextDialog is set and the dialog dismisses, so
 * onDestroy opens the follow-up screen.
 */
package com.taltanix.bw.ui.fragment.user.account

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.component.ui.checkbox.CheckBoxComponent
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldDateOfBirthComponent
import com.taltanix.bw.component.ui.field.FieldLanguageComponent
import com.taltanix.bw.component.ui.field.FieldPasswordComponent
import com.taltanix.bw.component.ui.field.FieldPhoneNumberTwoComponent
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.account.UserApiRegister
import com.taltanix.bw.databinding.DialogUserOnlySignupBinding
import com.taltanix.bw.io.viewmodel.UserAccountViewModel
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserSignUpDialog : BaseDialogFragment() {

    private var viewModel: UserAccountViewModel? = null
    private var binding: DialogUserOnlySignupBinding? = null
    private var fieldPhoneNumberTwoComponent: FieldPhoneNumberTwoComponent? = null
    private var fieldPasswordComponent: FieldPasswordComponent? = null
    private var fieldPasswordConfirmationComponent: FieldPasswordComponent? = null
    private var fieldDateOfBirthComponent: FieldDateOfBirthComponent? = null
    private var fieldLanguagesComponent: FieldLanguageComponent? = null
    private var checkBoxAgeComponent: CheckBoxComponent? = null
    /**
     * Records which screen onDestroy should open. It stays NONE when the user cancels or closes
     * the dialog any other way, so nothing follows.
     */
    private var nextDialog = NextDialog.NONE
    /**
     * One slot per check. Slots 0 to 5 are written by the phone, password, confirmation,
     * date-of-birth, language and age-checkbox callbacks, and slot 6 is written only by
     * comparePasswords. Every slot starts false, so continue does nothing until each component has
     * reported valid.
     */
    private val validations = booleanArrayOf(false, false, false, false, false, false, false)

    override fun getScreen(): Screen {
        return Screen.USER_ONLY_SIGNUP
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserOnlySignupBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // Only the password component reference is dropped here. Binding is cleared later, in
        // onDestroy.
        fieldPasswordComponent = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // Navigation runs after super.onDestroy, so the next dialog opens once this one is torn
        // down. Login and register-success handlers set the value just before dismissing.
        when (nextDialog) {
            NextDialog.CREATE_PUBLIC_PROFILE -> NavigationWrapper.showUserCreatePublicProfile()
            NextDialog.LOGIN -> NavigationWrapper.showUserLogin()
            else -> {}
        }
    }

    override fun initViewModels() {
        viewModel = ViewModelProvider(this).get(UserAccountViewModel::class.java)
    }

    override fun initViews() {
        fieldPhoneNumberTwoComponent =
            FieldPhoneNumberTwoComponent(requireContext(), binding?.componentPhoneNumber,
                object : BaseFieldComponent.ResultInterface {
                    override fun setValid(isValid: Boolean) {
                        validations[0] = isValid
                        updateUI()
                    }
                }, object : BaseFieldComponent.TextChangeInterface {
                    override fun textChanged(text: String) {
                        // Each text change makes the phone component rerun its own validation,
                        // which reports back through setValid above.
                        fieldPhoneNumberTwoComponent?.revalidate()
                    }

                })
        fieldPasswordComponent =
            FieldPasswordComponent(requireContext(), binding?.componentPassword,
                object : BaseFieldComponent.ResultInterface {
                    override fun setValid(isValid: Boolean) {
                        validations[1] = isValid
                        updateUI()
                    }
                }, object : BaseFieldComponent.TextChangeInterface {
                    override fun textChanged(text: String) {
                    }

                })
        fieldPasswordConfirmationComponent =
            FieldPasswordComponent(requireContext(), binding?.componentPasswordRepeat,
                object : BaseFieldComponent.ResultInterface {
                    override fun setValid(isValid: Boolean) {
                        validations[2] = isValid
                        updateUI()
                    }
                }, object : BaseFieldComponent.TextChangeInterface {
                    override fun textChanged(text: String) {
                    }

                })
        fieldDateOfBirthComponent =
            FieldDateOfBirthComponent(requireContext(), binding?.componentDateOfBirth,
                object : BaseFieldComponent.ResultInterface {
                    override fun setValid(isValid: Boolean) {
                        validations[3] = isValid
                        updateUI()
                    }
                })
        fieldLanguagesComponent =
            FieldLanguageComponent(requireContext(), binding?.componentLanguage,
                object : BaseFieldComponent.ResultInterface {
                    override fun setValid(isValid: Boolean) {
                        validations[4] = isValid
                        updateUI()
                    }
                })
        checkBoxAgeComponent = CheckBoxComponent(requireContext(), binding?.checkboxAge, object :
            BaseFieldComponent.ResultInterface {
            override fun setValid(isValid: Boolean) {
                validations[5] = isValid
                updateUI()
            }
        })
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans in
        // spannableAgeText.
        binding?.textViewAge?.movementMethod = LinkMovementMethod.getInstance()
        binding?.textViewAge?.text = spannableAgeText
        binding?.buttonContinue?.setOnClickListener {
            // Clicking while any slot is false silently does nothing. The button is only tinted,
            // never disabled.
            for (valid in validations) {
                if (!valid) {
                    return@setOnClickListener
                }
            }
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_register")
            callRegisterBackend()
        }
        binding?.buttonLogin?.setOnClickListener {
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_login")
            // This must be set before dismiss, because dismissing leads to onDestroy, which reads
            // it.
            nextDialog = NextDialog.LOGIN
            dialog?.dismiss()
        }
        fieldPasswordComponent?.setHint(getString(R.string.user_account_password))
        fieldPasswordConfirmationComponent?.setHint(getString(R.string.user_account_password_repeat))
        // This paints the starting state. With every slot false, the button gets the invalid
        // colour.
        updateUI()
    }

    /**
     * Called from every field callback. comparePasswords runs first so that slot 6 matches the
     * current texts before the colour is chosen. For example, if both password fields are
     * individually valid but hold "abc1" and "abc2", slot 6 becomes false and the button turns the
     * invalid colour.
     */
    fun updateUI() {
        comparePasswords()
        val buttonContinue = binding?.buttonContinue ?: return
        var buttonColor = getValidButtonColor()
        // A single false slot is enough to pick the invalid colour, so the loop stops at the first
        // one.
        for (valid in validations) {
            if (!valid) {
                buttonColor = getInvalidButtonColor()
                break
            }
        }
        ViewUtils.setCustomBackgroundTintWithContext(buttonContinue, buttonColor)
    }

    override fun subscribeViewModels() {
        // Registration is not a sign-in by itself. Success immediately starts a login using the
        // same user name and password.
        viewModel?.registerResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_register_success")
            callLoginBackend()
        }
        viewModel?.loginResponse?.observe(viewLifecycleOwner) { response: UserApiLogin.Response ->
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_login_success")
            // Both tokens and the entered password are stored before dismissing. This means the
            // public-profile screen opened from onDestroy runs after they are saved.
            UserAccountWrapper.saveAccessToken(response.accessToken)
            UserAccountWrapper.saveRefreshToken(response.refreshToken)
            UserAccountWrapper.setPassword(fieldPasswordComponent?.getPasswordString())
            nextDialog = NextDialog.CREATE_PUBLIC_PROFILE
            dialog?.dismiss()
        }
        viewModel?.errorResponse?.observe(viewLifecycleOwner) { s ->
            AnalyticsWrapper.trackEvent("user_account_ui", getScreen().name + "_error")
            // Any backend error from register or login appears as a short toast, and the dialog
            // stays open for another attempt.
            Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the request from the current field values.
     */
    private fun callRegisterBackend() {
        val request: UserApiRegister = UserApiRegister()
        val password: String? = fieldPasswordComponent?.getPasswordString()

        request.userName = fieldPhoneNumberTwoComponent?.userName
        request.password = password
        // The same string goes into both password and confirmPassword. The click guard already
        // required slot 6, meaning both fields held equal text.
        request.confirmPassword = password
        // The country code comes from the stored user configuration, not from any field in this
        // form.
        request.countryCode = UserAccountWrapper.userConfig.country?.code
        request.dateOfBirth = fieldDateOfBirthComponent?.date
        request.language = fieldLanguagesComponent?.getSelectedLanguageName()
        viewModel?.register(request)
    }

    /**
     * Sends the same user name, password and country code that were just registered.
     */
    private fun callLoginBackend() {
        val request: UserApiLogin = UserApiLogin()

        request.userName = fieldPhoneNumberTwoComponent?.userName
        request.password = fieldPasswordComponent?.getPasswordString()
        request.countryCode = UserAccountWrapper.userConfig.country?.code
        viewModel?.login(request)
    }

    private fun comparePasswords() {
        val password = fieldPasswordComponent?.getPasswordString()
        val passwordConfirmation = fieldPasswordConfirmationComponent?.getPasswordString()
        // A mismatch is only judged when both password fields already pass their own validation.
        // Otherwise slot 6 is false and no mismatch message appears.
        val repeatedFieldValid = validations[1] && validations[2]
        // Kotlin's == compares string contents and tolerates null.
        val passwordsMatch = password == passwordConfirmation
        validations[6] = repeatedFieldValid && passwordsMatch
        fieldPasswordConfirmationComponent?.showPasswordDoNotMatch(repeatedFieldValid && !passwordsMatch)
    }

    /**
     * The text is rebuilt on every read. Each link covers only the first occurrence of its phrase,
     * found with indexOf. Both the terms and the privacy phrases must appear inside the checkbox
     * string; otherwise indexOf gives -1 and setSpan rejects the range.
     */
    private val spannableAgeText: SpannableString
        get() {
            val string = getString(R.string.user_account_signup_checkbox_age)
            val spannableString = SpannableString(string)

            // Terms and conditions
            var stringPart = getString(R.string.user_account_signup_checkbox_age_terms_and_contitions)
            var startPosition = string.indexOf(stringPart)
            var endPosition = startPosition + stringPart.length

            var color = ContextCompat.getColor(requireContext(),
                R.color.color_selected_green
            )
            var foregroundColorSpan = ForegroundColorSpan(color)

            // Tapping opens a web view with the terms URL from the user configuration.
            // updateDrawState replaces the default link styling with the green colour and removes
            // the underline.
            var clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavigationWrapper.showWebViewDialog(UserAccountWrapper.userConfig.url?.termsAndConditions)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }

            // The colour span and the clickable span share the same exclusive range. Text inserted
            // at either edge would therefore not take on the link.
            spannableString.setSpan(
                foregroundColorSpan,
                startPosition,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                clickableSpan,
                startPosition,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Privacy Policy
            stringPart =
                getString(R.string.user_account_signup_checkbox_age_privacy_policy)
            startPosition = string.indexOf(stringPart)
            endPosition = startPosition + stringPart.length
            color = ContextCompat.getColor(requireContext(),
                R.color.color_selected_green
            )
            foregroundColorSpan = ForegroundColorSpan(color)

            // This mirrors the terms link, but opens the privacy policy URL instead.
            clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavigationWrapper.showWebViewDialog(UserAccountWrapper.userConfig.url?.privacyPolicy)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(
                foregroundColorSpan,
                startPosition,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                clickableSpan,
                startPosition,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

    /**
     * These are the possible follow-up screens that onDestroy chooses between.
     */
    enum class NextDialog {
        NONE, CREATE_PUBLIC_PROFILE, LOGIN
    }
}
