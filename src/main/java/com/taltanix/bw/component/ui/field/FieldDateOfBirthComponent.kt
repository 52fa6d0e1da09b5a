/*
 * Validates the birth date text on every edit and turns a valid entry into the API's date string;
 * showError and hideError toggle the field's error text.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.taltanix.bw.databinding.ComponentFieldDateOfBirthBinding
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date of birth, typed as DD/MM/YYYY. It is valid when it is a real day in the past.
 */
class FieldDateOfBirthComponent(
    context: Context,
    private val binding: ComponentFieldDateOfBirthBinding?,
    resultInterface: ResultInterface
) : BaseFieldComponent(context, binding?.box, binding?.editText, resultInterface) {

    init {
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Validation runs after each change, so the field's state follows every keystroke.
                validateFocused()
            }
        })
    }

    /**
     * The day as the account API takes it (YYYY-MM-DD), or null while the text is no valid date.
     */
    val date: String?
        get() = parse()?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }

    private fun parse(): Date? = try {
        val text = binding?.editText?.text?.toString().orEmpty()
        // Non-lenient parsing rejects days such as 31/02/2000 instead of rolling them into March.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }
        // The round trip rejects trailing text such as 01/02/2000x, which parse alone would
        // accept. A date after today fails the before check, while today passes because it parses
        // to midnight.
        format.parse(text)?.takeIf { it.before(Date()) && format.format(it) == text }
    } catch (e: ParseException) {
        // Empty or malformed text ends up here as a ParseException, giving null and so an invalid
        // field.
        null
    }

    override fun isValid(): Boolean = parse() != null

    override fun showError() {
        binding?.errorTextView?.visible()
    }

    override fun hideError() {
        binding?.errorTextView?.gone()
    }
}
