/*
 * Fills the spinner with a prompt followed by the configured language names, and maps the selected
 * position back to a language, validating on each selection.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.taltanix.bw.databinding.ComponentFieldLanguageBinding
import com.taltanix.bw.root.R
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible

/**
 * The user's language, chosen from the languages of the user configuration. The list starts with a
 * prompt, which is no choice.
 */
class FieldLanguageComponent(
    context: Context,
    private val binding: ComponentFieldLanguageBinding?,
    resultInterface: ResultInterface
) : BaseFieldComponent(context, binding?.box, null, resultInterface) {

    /**
     * Read once at construction; a null list leaves only the prompt, so no choice can ever be
     * valid.
     */
    private val languages = UserAccountWrapper.userConfig.languages.orEmpty()

    init {
        binding?.spinner?.adapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_dropdown_item,
            listOf(context.getString(R.string.user_account_language)) + languages.map { it.name }
        )
        // Selection drives validation; once the field has left NOT_SET, picking the prompt again
        // marks it invalid.
        binding?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The prompt that shows at the start is no error yet.
                if (isValid()) setValid() else if (state != State.NOT_SET) setInvalid()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Position 0 (the prompt) maps to index -1 and gives null; position 2 gives languages[1]; a
     * missing spinner counts as the prompt.
     */
    fun getSelectedLanguageName(): String? = languages.getOrNull((binding?.spinner?.selectedItemPosition ?: 0) - 1)?.name

    override fun isValid(): Boolean = getSelectedLanguageName() != null

    override fun showError() {
        binding?.errorTextView?.visible()
    }

    override fun hideError() {
        binding?.errorTextView?.gone()
    }
}
