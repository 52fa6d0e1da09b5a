/*
 * A full-width, non-full-screen sign-up dialog that collects a phone number, a password and its
 * repeat, a date of birth, a language and an age-consent checkbox. Each field component reports
 * its validity through a callback that writes one slot of a shared flag array and then calls
 * updateUI. updateUI recomputes whether the passwords match and tints the Continue button. The
 * Continue or Login button records a choice in nextDialog and dismisses the dialog, and onDestroy
 * then opens the matching next screen.
 */
package com.taltanix.bw.ui.fragment.user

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
import androidx.core.content.ContextCompat
import com.taltanix.bw.component.ui.user.BaseFieldComponent
import com.taltanix.bw.component.ui.user.CheckBoxComponent
import com.taltanix.bw.component.ui.user.FieldDateOfBirthComponent
import com.taltanix.bw.component.ui.user.FieldLanguageComponent
import com.taltanix.bw.component.ui.user.FieldPasswordComponent
import com.taltanix.bw.component.ui.user.FieldPhoneNumberComponent
import com.taltanix.bw.databinding.DialogUserOnlySignupBinding
import com.taltanix.bw.root.R
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserSignUpDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared only in onDestroy; later uses go through safe calls, so they
     * do nothing once it is null.
     */
    private var binding: DialogUserOnlySignupBinding? = null

    private var fieldPhoneNumberComponent: FieldPhoneNumberComponent? = null
    private var fieldPasswordComponent: FieldPasswordComponent? = null
    private var fieldPasswordConfirmationComponent: FieldPasswordComponent? = null
    private var fieldDateOfBirthComponent: FieldDateOfBirthComponent? = null
    private var fieldLanguagesComponent: FieldLanguageComponent? = null
    private var checkBoxAgeComponent: CheckBoxComponent? = null
    /**
     * Slots 0 to 5 belong, in order, to phone, password, password repeat, date of birth, language
     * and age checkbox; slot 6 is the password-match flag and is written only by comparePasswords.
     * All start false, so Continue stays inactive until every component has reported valid.
     */
    private val validations = booleanArrayOf(
        false, false, false, false, false, false, false
    )
    /**
     * Written by the button listeners and read in onDestroy; a dismissal that goes through neither
     * button leaves it NONE, so no further screen opens.
     */
    private var nextDialog: NextDialog = NextDialog.NONE

    override fun getScreen(): Screen {
        return Screen.USER_ONLY_SIGNUP
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUserOnlySignupBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        // Runs before the component reference is cleared, so the typed password is still readable;
        // it is stored only when the password component itself reports valid.
        if (fieldPasswordComponent?.isValid() == true) {
            UserAccountWrapper.setPassword(fieldPasswordComponent?.getPasswordString())
        }

        fieldPasswordComponent = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()

        // This runs after super.onDestroy, so the next screen opens only once this dialog has been
        // torn down.
        when (nextDialog) {
            NextDialog.CONTINUE -> {
                NavigationWrapper.showUserCreatePublicProfile()
            }

            NextDialog.LOGIN -> {
                NavigationWrapper.showUserLogin()
            }

            else -> {}
        }
    }

    override fun isFullScreenDialog(): Boolean = false

    override fun isFullWidthDialog(): Boolean = true

    override fun isCancelable(): Boolean = true

    /**
     * Every component gets a callback that stores its flag in its own slot and refreshes the
     * button. The final updateUI call paints the initial inactive state before any component has
     * reported.
     */
    override fun initViews() {
        fieldPhoneNumberComponent = FieldPhoneNumberComponent(
            requireContext(),
            binding?.componentPhoneNumber,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[0] = isValid

                    updateUI()
                }
            },
            null
        )

        fieldPasswordComponent = FieldPasswordComponent(
            requireContext(),
            binding?.componentPassword,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[1] = isValid

                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {}
            }
        )

        fieldPasswordConfirmationComponent = FieldPasswordComponent(
            requireContext(),
            binding?.componentPasswordRepeat,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[2] = isValid

                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {}
            }
        )

        fieldDateOfBirthComponent = FieldDateOfBirthComponent(
            requireContext(),
            binding?.componentDateOfBirth,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[3] = isValid

                    updateUI()
                }
            }
        )

        fieldLanguagesComponent = FieldLanguageComponent(
            requireContext(),
            binding?.componentLanguage,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[4] = isValid

                    updateUI()
                }
            }
        )

        checkBoxAgeComponent = CheckBoxComponent(
            requireContext(),
            binding?.checkboxAge,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[5] = isValid

                    updateUI()
                }
            },
        )

        // Without LinkMovementMethod the ClickableSpans built by getSpannableAgeText would not
        // receive taps.
        binding?.textViewAge?.movementMethod = LinkMovementMethod.getInstance()
        binding?.textViewAge?.text = getSpannableAgeText()

        binding?.buttonContinue?.setOnClickListener {
            // A tap while any of the seven flags is false does nothing; the invalid state is shown
            // only by the button tint.
            if (validations.all { it }) {
                // The event label is the screen's string form lowercased with a suffix; if that
                // string is the constant name, it reads "user_only_signup_continue".
                AnalyticsWrapper.trackEvent(
                    "user_account",
                    "${getScreen().toString().lowercase()}_continue"
                )

                nextDialog = NextDialog.CONTINUE

                // Only dismisses; the navigation itself happens in onDestroy, which reads
                // nextDialog.
                dialog?.dismiss()
            }
        }

        // Login needs no valid fields; it only records the choice and closes.
        binding?.buttonLogin?.setOnClickListener {
            AnalyticsWrapper.trackEvent(
                "user_account",
                "${getScreen().toString().lowercase()}_login"
            )

            nextDialog = NextDialog.LOGIN

            dialog?.dismiss()
        }

        fieldPasswordComponent?.setHint(getString(R.string.user_account_password))
        fieldPasswordConfirmationComponent?.setHint(getString(R.string.user_account_password_repeat))

        updateUI()
    }

    /**
     * The mismatch error appears only when both fields are valid but differ. For example, "abc123"
     * and "abc124" give slot 6 false and show the message. If the repeat field is still invalid,
     * slot 6 is false and no message appears.
     */
    private fun comparePasswords() {
        val password = fieldPasswordComponent?.getPasswordString()
        val passwordRepeat = fieldPasswordConfirmationComponent?.getPasswordString()

        val validPasswords = validations[1] && validations[2]
        val passwordsMatches = password == passwordRepeat

        validations[6] = validPasswords && passwordsMatches

        fieldPasswordConfirmationComponent?.showPasswordDoNotMatch(validPasswords && !passwordsMatches)
    }

    /**
     * comparePasswords must run first so slot 6 is current before the all-true check. The button
     * is only recoloured here, never disabled.
     */
    fun updateUI() {
        comparePasswords()

        binding?.buttonContinue?.let {
            val buttonColor = if (validations.all { it }) {
                getValidButtonColor()
            } else {
                getInvalidButtonColor()
            }

            ViewUtils.setCustomBackgroundTintWithContext(it, buttonColor)
        }
    }

    /**
     * Both link phrases must appear verbatim in the age text: indexOf returns -1 otherwise, and
     * setSpan then throws for the negative start. Only the first occurrence of each phrase is
     * linked.
     */
    private fun getSpannableAgeText(): SpannableString {
        val text = getString(R.string.user_account_signup_checkbox_age)
        val spannableText = SpannableString(text)

        val termsAndConditions =
            getString(R.string.user_account_signup_checkbox_age_terms_and_contitions)
        val startTerms = text.indexOf(termsAndConditions)
        val endTerms = startTerms + termsAndConditions.length

        val colorTerms = ContextCompat.getColor(requireContext(), R.color.colorSelectedGreen)
        val colorSpanTerms = ForegroundColorSpan(colorTerms)
        // Opens the terms URL from the user config; if the url object is null, null is passed on
        // to showWebView.
        val clickableSpanTerms = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationWrapper.showWebView(UserAccountWrapper.userConfig.url?.termsAndConditions)
            }

            // ClickableSpan draws in the link colour with an underline by default. This override
            // repaints it in the same green as the ForegroundColorSpan and turns the underline
            // off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.color = colorTerms
                ds.isUnderlineText = false // Desactivar el subrayado
            }
        }

        // The colour span and the clickable span cover the same range, so the coloured text is
        // exactly the tappable text.
        spannableText.setSpan(
            colorSpanTerms,
            startTerms,
            endTerms,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            clickableSpanTerms,
            startTerms,
            endTerms,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The same steps as for the terms, applied to the privacy-policy phrase and its URL.
        val privacyPolicy =
            getString(R.string.user_account_signup_checkbox_age_privacy_policy)
        val startPrivacy = text.indexOf(privacyPolicy)
        val endPrivacy = startPrivacy + privacyPolicy.length

        val colorPrivacy = ContextCompat.getColor(requireContext(), R.color.colorSelectedGreen)
        val colorSpanPrivacy = ForegroundColorSpan(colorPrivacy)
        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationWrapper.showWebView(UserAccountWrapper.userConfig.url?.privacyPolicy)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.color = colorPrivacy
                ds.isUnderlineText = false // Desactivar el subrayado
            }
        }

        spannableText.setSpan(
            colorSpanPrivacy,
            startPrivacy,
            endPrivacy,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            clickableSpanPrivacy,
            startPrivacy,
            endPrivacy,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableText
    }

    /**
     * NONE is the default and means onDestroy opens nothing.
     */
    enum class NextDialog {
        NONE,
        CONTINUE,
        LOGIN
    }

}
