/*
 * Wraps the password input: it sets the hint and a regex input filter from the user config,
 * re-checks the minimum-length condition on every edit and forwards the new text to the caller's
 * TextChangeInterface. Focus changes toggle the conditions panel and run the base class's validate
 * with the focus flag. Validity depends on length only, and the separate mismatch message is
 * driven from outside through showPasswordDoNotMatch.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.taltanix.bw.databinding.ComponentFieldPasswordBinding
import com.taltanix.bw.root.R
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone

class FieldPasswordComponent(
    context: Context,
    private val binding: ComponentFieldPasswordBinding?,
    resultInterface: ResultInterface,
    textChangeInterface: TextChangeInterface
) : BaseFieldComponent(
    context, binding?.box, binding?.editText, resultInterface
) {


    /**
     * Read once at construction, so a later change to the config does not reach an existing
     * component.
     */
    private val minimumLength: Int = UserAccountWrapper.userConfig.password.minLength

    init {

        // Set hint
        binding?.editText?.hint = context.getString(R.string.user_account_password)

        // Adding regex
        binding?.editText?.filters =
            arrayOf(getRegexInputFilter(UserAccountWrapper.userConfig.passwordRegex))

        // Watch for Changes
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // showError runs before the callback, so the condition views already match the text
            // when the caller reacts to it.
            override fun afterTextChanged(s: Editable?) {
                showError()
                textChangeInterface.textChanged(s.toString())
            }
        })

        binding?.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding?.conditions?.setCustomVisibilityGone(hasFocus)
            validate(hasFocus)
        }

        // Init Text conditions.
        binding?.conditionLength?.text =
            context.getString(R.string.user_account_password_condition_1, minimumLength)

        // Init Unmask Password Listener.
        initUnmaskPassword(binding?.editText, binding?.showPassword)

    }

    /**
     * Length is the only rule checked here; which characters are allowed is handled by the input
     * filter set in init.
     */
    override fun isValid() = isMinimumLengthValid(getPasswordString(), minimumLength)

    override fun showError() {

        val passwordString = getPasswordString()

        // Show Error
        setConditionText(
            binding?.conditionLengthInvalid,
            binding?.conditionLengthValid,
            binding?.conditionLength,
            isMinimumLengthValid(passwordString, minimumLength)

        )

    }

    fun getPasswordString(): String {
        return binding?.editText?.text.toString()
    }

    fun setHint(text: String) {
        binding?.editText?.hint = text
    }

    /**
     * Independent of isValid; the caller decides when the two passwords differ.
     */
    fun showPasswordDoNotMatch(show: Boolean) {
        binding?.errorTextView?.setCustomVisibilityGone(show)
    }

    override fun hideError() {
        //Nothing
    }

}
