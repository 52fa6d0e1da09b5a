/*
 * Phone number field that shows the configured country prefix beside the input, restricts typing
 * with the config's phone regex and forwards each edit through FieldPhoneNumberTextWatcher.
 * Validity is decided by libphonenumber on the prefix joined with the typed digits. Valid and
 * invalid states also toggle a check icon, and the error text tells an empty entry apart from a
 * wrong number.
 */
package com.taltanix.bw.component.ui.user

import android.content.Context
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.taltanix.bw.databinding.ComponentFieldPhoneNumberBinding
import com.taltanix.bw.root.R
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.invisible
import com.mivenix.favourites.ui.utils.ViewUtils.visible

class FieldPhoneNumberComponent(
    context: Context,
    private val binding: ComponentFieldPhoneNumberBinding?,
    resultInterface: ResultInterface,
    textChangeInterface: TextChangeInterface?
) : BaseFieldComponent(
    context, binding?.box, binding?.editText, resultInterface
) {

    private val country = UserAccountWrapper
        .userConfig
        .country

    private val prefix: String = country?.phoneNumberPrefix.toString()

    init {

        binding?.prefix?.text = country?.phoneNumberPrefix

        binding?.editText?.filters =
            arrayOf(getRegexInputFilter(UserAccountWrapper.userConfig.phoneNumberRegex))

        binding?.editText?.addTextChangedListener(FieldPhoneNumberTextWatcher(textChangeInterface))

    }

    override fun isValid(): Boolean {
        var isValid = false
        try {
            val phoneNumberPlain = phoneNumber
            val phoneUtil = PhoneNumberUtil.getInstance()
            // A null default region means the string must carry its own country code, which the
            // prefix supplies; without a leading plus, parse throws and the catch leaves the
            // result false.
            val phoneNumber = phoneUtil.parse(phoneNumberPlain, null)
            isValid = phoneUtil.isValidNumber(phoneNumber) && hasCountryCode
        } catch (e: NumberParseException) {
            e.printStackTrace()
        }
        return isValid
    }



    override fun setValid() {
        super.setValid()
        binding?.checkImageView?.visible()
    }

    override fun setInvalid() {
        super.setInvalid()
        binding?.checkImageView?.invisible()
    }

    override fun showError() {
        val phone = binding?.editText?.text.toString()
        val errorView = binding?.errorTextView

        // Spaces are ignored, so input made only of spaces gets the empty-number message.
        if (phone.replace(" ", "").isEmpty()) {
            errorView?.text = context.getText(R.string.user_account_phone_number_invalid_empty)
        } else {
            errorView?.text = context.getText(R.string.user_account_phone_number_invalid_number)
        }
        errorView?.visible()
    }

    override fun hideError() {
        binding?.errorTextView?.gone()
    }

    private val phoneNumber: String
        get() {
            val plainPhoneNumber =
                binding?.editText?.text.toString().replace(" ", "")
            // For example, prefix "+1" and typed "555 0100" give "+15550100".
            return prefix + plainPhoneNumber
        }
    /**
     * An empty prefix makes isValid return false, whatever libphonenumber decides.
     */
    private val hasCountryCode: Boolean
        get() = prefix.isNotEmpty()
}
