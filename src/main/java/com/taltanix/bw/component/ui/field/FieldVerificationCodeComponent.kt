/*
 * Drives a five-box verification code entry: typing into a box moves focus to the next empty box,
 * the last box drops focus once filled, and every edit calls the base class's validate with false.
 * Focusing the first box wipes all five, so returning to the start restarts the entry. The base
 * class gets no box or edit text, so validity comes only from isValid, which needs all five boxes
 * non-empty, and the code property joins the boxes in order.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.taltanix.bw.databinding.ComponentFieldVerificationCodeBinding

class FieldVerificationCodeComponent(
    context: Context,
    private val binding: ComponentFieldVerificationCodeBinding?,
    resultInterface: ResultInterface
) : BaseFieldComponent(
    context, null, null, resultInterface
) {

    init {

        // Focus is requested before the focus listener is attached below, so this first focus does
        // not clear the boxes.
        binding?.verificationCode1?.requestFocus()

        binding?.verificationCode1?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Each clear fires that box's watcher; box 1 is then empty and the others are not
                // focused, so no focus moves and only validate runs.
                binding?.verificationCode1?.text?.clear()
                binding?.verificationCode2?.text?.clear()
                binding?.verificationCode3?.text?.clear()
                binding?.verificationCode4?.text?.clear()
                binding?.verificationCode5?.text?.clear()
            }
        }

        binding?.verificationCode1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // Advance only when the edit happened in this box while it is focused and left
                // text in it; if box 2 already holds a character, focus stays, so editing one box
                // of a full code does not jump ahead.
                if (binding?.verificationCode1?.isFocused == true
                    && s?.isNotEmpty() == true
                ) {
                    if (binding.verificationCode2.text.isEmpty()) {
                        binding.verificationCode2.requestFocus()
                    }
                }
                // Called after every edit, including deletions, so validity is re-checked even
                // when focus does not move.
                validate(false)

            }
        })

        binding?.verificationCode2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding?.verificationCode2?.isFocused == true
                    && s?.isNotEmpty() == true
                ) {
                    if (binding.verificationCode3.text.isEmpty()) {
                        binding.verificationCode3.requestFocus()
                    }
                }
                validate(false)
            }
        })

        binding?.verificationCode3?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                if (binding?.verificationCode3?.isFocused == true
                    && s?.isNotEmpty() == true
                ) {
                    if (binding.verificationCode4.text.isEmpty()) {
                        binding.verificationCode4.requestFocus()
                    }
                }
                validate(false)

            }
        })

        binding?.verificationCode4?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                if (binding?.verificationCode4?.isFocused == true
                    && s?.isNotEmpty() == true
                ) {
                    if (binding.verificationCode5.text.isEmpty()) {
                        binding.verificationCode5.requestFocus()
                    }
                }

                validate(false)

            }
        })

        binding?.verificationCode5?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Box 5 has no next box, so once it holds text it gives up focus instead.
                if (binding?.verificationCode5?.isFocused == true
                    && s?.isNotEmpty() == true
                ) {
                    if (binding.verificationCode5.text.isNotEmpty()) {
                        binding.verificationCode5.clearFocus()
                    }
                }
                validate(false)
            }
        })

    }

    override fun isValid(): Boolean {
        // Elvis binds tighter than the comparison, so this reads (length ?: 0) > 0, and a missing
        // binding counts as an empty box.
        val isCode1Filled = binding?.verificationCode1?.text?.length ?: 0 > 0
        val isCode2Filled = binding?.verificationCode2?.text?.length ?: 0 > 0
        val isCode3Filled = binding?.verificationCode3?.text?.length ?: 0 > 0
        val isCode4Filled = binding?.verificationCode4?.text?.length ?: 0 > 0
        val isCode5Filled = binding?.verificationCode5?.text?.length ?: 0 > 0
        return isCode1Filled && isCode2Filled && isCode3Filled && isCode4Filled && isCode5Filled
    }

    /**
     * The code as typed: the five boxes in order.
     */
    val code: String
        get() = listOfNotNull(
            binding?.verificationCode1, binding?.verificationCode2, binding?.verificationCode3,
            binding?.verificationCode4, binding?.verificationCode5
        ).joinToString("") { it.text.toString() }

    /**
     * This field has no error view; an incomplete entry is reflected only by isValid returning
     * false.
     */
    override fun showError() {
        // Nothing
    }

    override fun hideError() {
        // Nothing
    }

}
