/*
 * Dialog that lets the user replace their stored alias. initViews sets the field hint and wires
 * the save button to validate. validate rejects an empty alias, or one equal to the alias
 * UserAccountWrapper currently returns, and shows the message under the field with the invalid box
 * drawable. An accepted alias is tracked in analytics, stored through UserAccountWrapper, and the
 * dialog is dismissed. Every access goes through the nullable binding, so calls made while no view
 * exists do nothing.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogUserChangeAliasBinding
import com.taltanix.bw.root.R
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomBackgroundDrawable
import com.mivenix.favourites.ui.utils.ViewUtils.visible
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserChangeAliasDialog : BaseDialogFragment() {

    override fun getScreen(): Screen = Screen.USER_CHANGE_NAME
    override fun isCancelable(): Boolean = true
    override fun isFullWidthDialog(): Boolean = true
    override fun isFullScreenDialog(): Boolean = false

    /**
     * Set in onCreateView and cleared in onDestroy, so it is null outside that span.
     */
    private var binding: DialogUserChangeAliasBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogUserChangeAliasBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun initViews() {
        binding?.componentAlias?.editText?.hint = getString(R.string.user_account_change_alias_hint)
        binding?.buttonSave?.setOnClickListener {
            validate()
        }
    }

    fun validate() {
        // The text is read once and only checked for being empty, so an alias made only of spaces
        // passes the first check.
        binding?.componentAlias?.editText?.text.toString().let { alias ->
            if (alias.isEmpty())
                showError(getString(R.string.user_account_change_alias_error_empty))
            else if (alias == UserAccountWrapper.getAlias())
                showError(getString(R.string.user_account_change_alias_error_same))
            else
                saveAlias(alias)
        }
    }

    private fun showError(error: String) {
        // The message stays visible after later edits, because nothing in this dialog hides it
        // again.
        binding?.componentAlias?.errorTextView?.text = error
        binding?.componentAlias?.errorTextView?.visible()
        binding?.componentAlias?.box?.setCustomBackgroundDrawable(getInvalidBox())
    }

    private fun saveAlias(newAlias: String) {
        // The event name is the lowercased screen value followed by the suffix, so each dialog's
        // events stay apart.
        AnalyticsWrapper.trackEvent("user_account", getScreen().toString().lowercase() + "_changed_alias")
        UserAccountWrapper.setAlias(newAlias, false)
        dialog?.dismiss()
    }

}
