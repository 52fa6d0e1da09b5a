/*
 * Adapts a CheckBox to the field-validation base class. Each click reports validity based on the
 * checked state, and no box layout, edit text or error display is used.
 */
package com.taltanix.bw.component.ui.checkbox

import android.content.Context
import android.widget.CheckBox
import com.taltanix.bw.component.ui.field.BaseFieldComponent

class CheckBoxComponent(
    context: Context,
    private val checkBox: CheckBox?,
    resultInterface: ResultInterface
) : BaseFieldComponent(context, null, null, resultInterface) {

    init {
        checkBox?.setOnClickListener {
            // The click listener runs after the box toggles, so isChecked already shows the new
            // state.
            if (checkBox.isChecked) {
                setValid()
            } else {
                setInvalid()
            }
        }
    }

    override fun showError() {
    }

    override fun hideError() {
    }

    override fun isValid(): Boolean {
        return checkBox != null && checkBox.isChecked
    }
}
