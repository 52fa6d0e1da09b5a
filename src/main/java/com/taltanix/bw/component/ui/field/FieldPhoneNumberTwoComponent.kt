/*
 * Shows the configured prefix, restricts and watches the typed digits, and validates prefix plus
 * digits with libphonenumber. The valid state also drives a check mark and an error message that
 * depends on whether anything was typed.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.taltanix.bw.databinding.ComponentFieldPhoneNumberBinding
import com.taltanix.bw.root.R
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.invisible
import com.mivenix.favourites.ui.utils.ViewUtils.visible

/**
 * The phone number that names an account: the national number typed after the country prefix of
 * the user configuration. It is valid when libphonenumber accepts prefix and number together.
 */
class FieldPhoneNumberTwoComponent(
    context: Context,
    private val binding: ComponentFieldPhoneNumberBinding?,
    resultInterface: ResultInterface,
    textChangeInterface: TextChangeInterface?
) : BaseFieldComponent(context, binding?.box, binding?.editText, resultInterface) {

    /**
     * Read once; an empty prefix makes every number invalid through the isNotEmpty check.
     */
    private val prefix: String = UserAccountWrapper.userConfig.country?.phoneNumberPrefix.orEmpty()

    init {
        binding?.prefix?.text = prefix
        // Assigning filters replaces any already set on the view, leaving only the one built from
        // phoneNumberRegex.
        binding?.editText?.filters = arrayOf(getRegexInputFilter(UserAccountWrapper.userConfig.phoneNumberRegex))
        binding?.editText?.addTextChangedListener(FieldPhoneNumberTextWatcher(textChangeInterface))
    }

    /**
     * The account API's user name: the digits typed, without the prefix (the country code is sent
     * beside it).
     */
    val userName: String
        get() = binding?.editText?.text?.toString().orEmpty()

    override fun isValid(): Boolean = try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // With a null region, parse needs the text to start with "+", so the prefix must carry it.
        // For example, "+44" and "7700900123" are checked as "+447700900123".
        prefix.isNotEmpty() && phoneUtil.isValidNumber(phoneUtil.parse(prefix + userName, null))
    } catch (e: NumberParseException) {
        // Parse failures, such as a prefix without "+", count as invalid rather than throwing.
        false
    }

    /**
     * Checks the text as typed and reports it, leaving the box's colour as it is.
     */
    fun revalidate() = validateFocused()

    override fun setValid() {
        // The base state is set first, and the check mark then follows it.
        super.setValid()
        binding?.checkImageView?.visible()
    }

    override fun setInvalid() {
        super.setInvalid()
        binding?.checkImageView?.invisible()
    }

    override fun showError() {
        // Empty text gets the empty-field message; any other invalid text gets the invalid-number
        // message.
        binding?.errorTextView?.setText(
            if (userName.isEmpty()) R.string.user_account_phone_number_invalid_empty
            else R.string.user_account_phone_number_invalid_number
        )
        binding?.errorTextView?.visible()
    }

    override fun hideError() {
        binding?.errorTextView?.gone()
    }
}
