/*
 * Validates the text of an alias field from a bound layout and shows four live condition rows
 * while the field has focus. Each text change refreshes the rows, re-checks validity without
 * entering FOCUSED, and then passes the text to the text-change callback. isValid adds one rule
 * that has no row: '_', '-' and '.' may each appear at most once. The check icon shows the overall
 * result.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import com.taltanix.bw.databinding.ComponentFieldAliasBinding
import com.mivenix.favourites.ui.utils.ViewUtils

class FieldAliasComponent(
    context: Context,
    private val binding: ComponentFieldAliasBinding?,
    resultInterface: ResultInterface,
    textChangeInterface: TextChangeInterface
) : BaseFieldComponent(context, binding?.box, binding?.editText, resultInterface) {


    /**
     * Used by both the length row and the end check.
     */
    private val minimumLength = 3

    init {
        // This replaces the focus listener set by the base constructor. Here focus hides or shows
        // the conditions panel and then calls validate, which still repaints the box.
        binding?.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding?.conditions?.let { ViewUtils.setCustomVisibilityGone(it, hasFocus) }
            validate(hasFocus)
        }

        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Rows are updated first, then validity is reported to the result interface, and the
            // callback runs last with the current text.
            override fun afterTextChanged(s: Editable?) {
                setConditions()
                validateFocused()
                textChangeInterface.textChanged(s.toString())
            }
        })
    }

    /**
     * An error is shown by making the check icon invisible rather than by a message; hideError
     * makes it visible again.
     */
    override fun showError() {
        binding?.checkImageView?.let {
            ViewUtils.invisible(it)
        }
    }

    override fun hideError() {
        binding?.checkImageView?.let {
            ViewUtils.visible(it)
        }
    }

    private fun setConditions() {
        val text = getAliasString()

        setConditionText(
            invalid = binding?.conditionLengthInvalid,
            valid = binding?.conditionLengthValid,
            textView = binding?.conditionLength,
            isValid = isMinimumLengthValid(text, minimumLength)
        )
        setConditionText(
            invalid = binding?.conditionContainInvalid,
            valid = binding?.conditionContainValid,
            textView = binding?.conditionContain,
            isValid = isContain(text)
        )
        setConditionText(
            invalid = binding?.conditionBeginningInvalid,
            valid = binding?.conditionBeginningValid,
            textView = binding?.conditionBeginning,
            isValid = isBeginningValid(text)
        )
        setConditionText(
            invalid = binding?.conditionEndInvalid,
            valid = binding?.conditionEndValid,
            textView = binding?.conditionEnd,
            isValid = isEndValid(text)
        )
    }

    /**
     * "ab.c" passes every rule. "a..b" passes the four rows but fails only the once-each rule, so
     * the field is invalid even though every row reads as met.
     */
    override fun isValid(): Boolean {
        val text = getAliasString()
        return isMinimumLengthValid(text, minimumLength) &&
                isContain(text) &&
                isBeginningValid(text) &&
                isEndValid(text) &&
                isOnlyOnce(text)
    }

    fun getAliasString(): String {
        return binding?.editText?.text.toString()
    }

    private fun isContain(input: String): Boolean {
        // isLetter and isDigit are Unicode-aware, so accented letters and non-Latin digits pass.
        // An empty string passes because there is nothing to test, and the length rule catches it
        // instead.
        return input.all { it.isLetter() || it.isDigit() || it == '_' || it == '-' || it == '.' }
    }

    private fun isBeginningValid(input: String): Boolean {
        // The emptiness check guards first() and rejects inputs such as "_ab".
        return input.isNotEmpty() && (input.first().isDigit() || input.first().isLetter())
    }

    private fun isEndValid(input: String): Boolean {
        // This also requires the minimum length, so "a" fails the end row as well as the length
        // row, and last() is never called on empty text.
        return isMinimumLengthValid(input, minimumLength) && (input.last()
            .isDigit() || input.last().isLetter())
    }

    private fun isOnlyOnce(input: String): Boolean {
        // Each character is counted separately, so "a_b-c.d" passes and "a__b" fails.
        return countCharacters(input, '_') < 2 &&
                countCharacters(input, '-') < 2 &&
                countCharacters(input, '.') < 2
    }
}
