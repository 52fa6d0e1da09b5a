/*
 * Shared text watcher that reports the field's full text after every edit to an optional
 * TextChangeInterface; with a null interface it does nothing.
 */
package com.taltanix.bw.component.ui.field

import android.text.Editable
import android.text.TextWatcher

class FieldPhoneNumberTextWatcher(private val textChangeInterface: BaseFieldComponent.TextChangeInterface?) :
    TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        textChangeInterface?.textChanged(s.toString())
    }

}
