/*
 * Tracks a form field's validation state, reports it to a ResultInterface, paints the field's box
 * by state, and provides shared helpers for password reveal, condition rows, character checks and
 * regex input filtering. Subclasses supply isValid, showError and hideError. The setFocused,
 * setValid and setInvalid transitions call these methods and forward the result. When an EditText
 * is given, a focus listener calls validate, which chooses the state and repaints the box. A null
 * box or edit text turns the painting and the focus wiring into no-ops.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.taltanix.bw.root.R
import com.taltanix.bw.root.wrapper.FontWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

abstract class BaseFieldComponent(
    val context: Context,
    private val boxLayout: LinearLayout?,
    private val editText: EditText?,
    val resultInterface: ResultInterface
) {

    private val defaultBox = R.drawable.background_cardview_05_stroke_gray
    private val activeBox = R.drawable.background_cardview_05_stroke_green
    private val invalidBox = R.drawable.background_cardview_05_stroke_red
    private val disabledBox = R.drawable.background_cardview_05_stroke_disabled
    private val disabledText = R.color.paletteGrayCC

    /**
     * Starts as NOT_SET until the first focus change or validation call. It is public and can also
     * be assigned from outside.
     */
    var state = State.NOT_SET

    /**
     * A view holds only one focus listener, so a subclass that sets its own listener on the same
     * EditText replaces this one.
     */
    init {
        editText?.setOnFocusChangeListener { _, hasFocus ->
            validate(hasFocus)
            setBoxColor()
        }
    }

    /**
     * Gaining focus always sets FOCUSED and reports not valid, whatever the content. Losing focus
     * runs isValid to choose between VALID and INVALID.
     */
    fun validate(hasFocus: Boolean) {
        if (hasFocus) {
            setFocused()
        } else if (isValid()) {
            setValid()
        } else {
            setInvalid()
        }
        setBoxColor()
    }

    /**
     * Unlike validate, this never enters FOCUSED and never repaints the box, so it can re-check
     * content while the field keeps focus.
     */
    fun validateFocused() {
        if (isValid()) {
            setValid()
        } else {
            setInvalid()
        }
    }

    /**
     * Reports not valid while focused, so the receiver treats a field being edited as not valid
     * until focus leaves or validateFocused runs.
     */
    open fun setFocused() {
        state = State.FOCUSED
        resultInterface.setValid(false)
    }

    open fun setValid() {
        state = State.VALID
        resultInterface.setValid(true)
        hideError()
    }

    open fun setInvalid() {
        state = State.INVALID
        resultInterface.setValid(false)
        showError()
    }

    /**
     * VALID reuses the gray default box, so only focus and errors change the look; INVALID is red
     * and FOCUSED is green.
     */
    private fun setBoxColor() {
        when (state) {
            State.NOT_SET ->
                boxLayout?.let {
                    ViewUtils.setCustomBackgroundDrawable(it, defaultBox)
                }
            State.FOCUSED ->
                boxLayout?.let {
                    ViewUtils.setCustomBackgroundDrawable(it, activeBox)
                }
            State.INVALID ->
                boxLayout?.let {
                    ViewUtils.setCustomBackgroundDrawable(it, invalidBox)
                }
            State.VALID ->
                boxLayout?.let {
                    ViewUtils.setCustomBackgroundDrawable(it, defaultBox)
                }
        }
    }

    /**
     * Paints any given layout for a given state with the same mapping, without reading or changing
     * this field's own state.
     */
    fun setBoxColor(boxLayout: LinearLayout?, state: State) {
        when (state) {
            State.NOT_SET ->
                boxLayout?.let {
                    ViewUtils.setCustomBackgroundDrawable(it, defaultBox)
                }
            State.FOCUSED ->
                boxLayout?.let {
                    ViewUtils.setCustomBackgroundDrawable(it, activeBox)
                }
            State.INVALID ->
                boxLayout?.let {
                    ViewUtils.setCustomBackgroundDrawable(it, invalidBox)
                }
            State.VALID ->
                boxLayout?.let {
                    ViewUtils.setCustomBackgroundDrawable(it, defaultBox)
                }
        }
    }

    /**
     * Either view may be null, and only the non-null one is restyled.
     */
    fun setBoxColorDisabled(linearLayout: LinearLayout?, textView: TextView?) {
        linearLayout?.let { ViewUtils.setCustomBackgroundDrawable(it, disabledBox) }
        textView?.let { TextViewUtils.setCustomTextColor(it, disabledText) }
    }

    /**
     * Reveal works by holding: ACTION_DOWN shows clear text, and ACTION_UP or ACTION_CANCEL
     * restores masking. Returning true consumes those events, and other actions fall through.
     * Nothing is wired if the edit text is null.
     */
    fun initUnmaskPassword(editText: EditText?, imageView: ImageView?) {
        editText?.let { edittext ->
            imageView?.setOnTouchListener { _, event ->
                return@setOnTouchListener when (event.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        presentPasswordTransformation(edittext)
                        true
                    }
                    MotionEvent.ACTION_DOWN -> {
                        presentClearText(edittext)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun presentClearText(editText: EditText) {
        // Clearing the transformation method removes the masking dots.
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.transformationMethod = null
        // After each switch the cursor moves to the end and the regular font is reapplied, so both
        // modes keep the same caret position and font.
        moveToEditTextEnd(editText)
        setTypeface(editText)
    }

    private fun presentPasswordTransformation(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        moveToEditTextEnd(editText)
        setTypeface(editText)
    }

    /**
     * The invalid icon receives the opposite flag to the valid icon, and the label receives
     * isValid for its cross-out.
     */
    fun setConditionText(
        invalid: ImageView?,
        valid: ImageView?,
        textView: TextView?,
        isValid: Boolean
    ) {
        invalid?.let { ViewUtils.setCustomVisibilityGone(it, !isValid) }
        valid?.let { ViewUtils.setCustomVisibilityGone(it, isValid) }
        textView?.let { TextViewUtils.setCustomCrossOut(it, isValid) }
    }

    fun isMinimumLengthValid(input: String, minimumLength: Int): Boolean {
        // For example, "ab" with a minimum of 3 gives false and "abc" gives true.
        return input.length >= minimumLength
    }

    fun countCharacters(text: String, vararg characters: Char): Int {
        // Counts every occurrence of any listed character; countCharacters("a_b_c", '_') returns
        // 2.
        return text.count { it in characters }
    }

    fun containsSpecialCharacter(input: String): Boolean {
        // Only the characters in this fixed set count, so letters, digits, spaces, '~' and quotes
        // do not.
        val specialCharacters = "!@#$%^&*()-+=<>?/{}[]|,.?_"
        return input.any { specialCharacters.contains(it) }
    }

    fun containsUppercase(input: String): Boolean {
        // Empty input returns false.
        return input.any { it.isUpperCase() }
    }

    abstract fun showError()

    abstract fun hideError()

    abstract fun isValid(): Boolean

    private fun moveToEditTextEnd(editText: EditText) {
        editText.setSelection(editText.text.length)
    }

    fun setTypeface(editText: EditText) {
        editText.typeface = FontWrapper.getFontRegular(context)
    }

    fun clearFocus() {
        editText?.clearFocus()
    }

    /**
     * Builds the text the edit would produce: the kept prefix, the new characters, then the kept
     * suffix. That full text is tested against the pattern, not the inserted piece alone. With the
     * pattern "[0-9]*" and the field "12", typing "a" at the end gives "12a", which fails, so the
     * "a" is dropped. Returning null keeps the input as typed.
     */
    fun getRegexInputFilter(regexPattern: String): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->
            // Combine the current input with what's already in the EditText
            val resultString =
                dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    .toString() + dest.subSequence(dend, dest.length).toString()

            // Check if the resulting string matches the regex
            if (!resultString.matches(regexPattern.toRegex())) {
                "" // Filter out the input
            } else {
                null // Accept the input
            }
        }
    }


    enum class State {
        NOT_SET,
        FOCUSED,
        INVALID,
        VALID
    }

    /**
     * Receives the raw text after each change; the alias field uses it.
     */
    interface TextChangeInterface {
        fun textChanged(text: String)
    }

    /**
     * Receives every validity report made by the state transitions.
     */
    interface ResultInterface {
        fun setValid(isValid: Boolean)
    }
}
