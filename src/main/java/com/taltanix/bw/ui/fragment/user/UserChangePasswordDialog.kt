/*
 * Dialog for changing the stored password through three password fields: current, new and
 * confirmation. Each field reports its validity through a ResultInterface callback and re-checks
 * all fields on every text change. Both paths write into the shared validations array and then
 * call updateUI. updateUI first runs comparePasswords, which fills the two match slots from the
 * per-field results, and then tints the save button as valid only when all five slots are true.
 * Save acts only in that state: it tracks the change, stores the new password through
 * UserAccountWrapper and dismisses the dialog.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldPasswordComponent
import com.taltanix.bw.databinding.DialogUserChangePasswordBinding
import com.taltanix.bw.root.R
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomBackgroundTintWithContext
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserChangePasswordDialog : BaseDialogFragment() {

    override fun getScreen(): Screen = Screen.USER_CHANGE_PASSWORD
    override fun isCancelable(): Boolean = true
    override fun isFullWidthDialog(): Boolean = true
    override fun isFullScreenDialog(): Boolean = false

    private var binding: DialogUserChangePasswordBinding? = null
    private var fieldPasswordComponentCurrent: FieldPasswordComponent? = null
    private var fieldPasswordComponentNew: FieldPasswordComponent? = null
    private var fieldPasswordComponentNewConfirm: FieldPasswordComponent? = null

    /**
     * Slots 0 to 2 come from the field components, and slots 3 and 4 are written only by
     * comparePasswords. All start false, so save stays inactive until every check has run and
     * passed.
     */
    private val validations = booleanArrayOf(
        false,
        false,
        false,
        false,
        false
    ) // current, new, confirm, current match, new confirm match

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogUserChangePasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The field components are dropped with the view, while the binding is kept until onDestroy.
     */
    override fun onDestroyView() {
        fieldPasswordComponentCurrent = null
        fieldPasswordComponentNew = null
        fieldPasswordComponentNewConfirm = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun initViews() {
        // Results for the current field go to slot 0, and the next two components repeat this
        // pattern for slots 1 and 2. A text change in any field re-reads all three fields, not
        // just the one that changed.
        fieldPasswordComponentCurrent = FieldPasswordComponent(requireContext(),
            binding?.componentPasswordCurrent,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[0] = isValid
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    validate()
                }
            }
        )
        fieldPasswordComponentNew = FieldPasswordComponent(requireContext(),
            binding?.componentPasswordNew,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[1] = isValid
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    validate()
                }
            }
        )
        fieldPasswordComponentNewConfirm = FieldPasswordComponent(requireContext(),
            binding?.componentPasswordNewConfirm,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[2] = isValid
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    validate()
                }
            }
        )

        binding?.buttonSave?.setOnClickListener {
            // Tapping while any flag is false does nothing, apart from the invalid tint already
            // shown.
            if (validations.all { i -> i }) {
                savePassword(fieldPasswordComponentNew?.getPasswordString())
            }
        }

        fieldPasswordComponentCurrent?.setHint(getString(R.string.user_account_change_hint_current))
        fieldPasswordComponentNew?.setHint(getString(R.string.user_account_change_hint_new))
        fieldPasswordComponentNewConfirm?.setHint(getString(R.string.user_account_change_hint_confirm))

        // Runs once at setup so the button starts with the invalid tint while all flags are false.
        updateUI()
    }

    private fun validate() {
        // A null component counts as invalid, because null == true is false.
        validations[0] = fieldPasswordComponentCurrent?.isValid() == true
        validations[1] = fieldPasswordComponentNew?.isValid() == true
        validations[2] = fieldPasswordComponentNewConfirm?.isValid() == true
        updateUI()
    }

    private fun comparePasswords() {
        // compare current password with actual in shared prefs
        fieldPasswordComponentCurrent?.getPasswordString().let {
            // [and] shortcut will just set the flag to false if first statement is false so keep it in currentMatches
            val currentMatches = (validations[0] && it == UserAccountWrapper.getPassword())
            validations[3] = currentMatches
            // The mismatch message appears only when the field is valid on its own but differs
            // from the stored password, so an invalid field is not also flagged as a mismatch.
            fieldPasswordComponentCurrent?.showPasswordDoNotMatch(validations[0] && !currentMatches)
        }

        // compare new and confirm passwords
        fieldPasswordComponentNew?.getPasswordString().let { new ->
            fieldPasswordComponentNewConfirm?.getPasswordString().let { confirm ->
                val newMatches = (validations[1] && validations[2] && new == confirm)
                // For example, if new and confirm are both valid but differ, newMatches is false
                // and the mismatch shows on the confirm field. If either field is invalid, slot 4
                // is false but no mismatch is shown.
                validations[4] = newMatches
                fieldPasswordComponentNewConfirm?.showPasswordDoNotMatch((validations[1] && validations[2]) && !newMatches)
            }
        }
    }

    /**
     * Every callback path ends here, so the match slots are always recomputed before the button
     * tint reads the array.
     */
    fun updateUI() {
        comparePasswords()
        binding?.buttonSave.let { button ->
            button?.let {
                val color =
                    if (validations.all { i -> i }) getValidButtonColor() else getInvalidButtonColor()
                it.setCustomBackgroundTintWithContext(color)
            }
        }

    }

    private fun savePassword(newPassword: String?) {
        // The event name is built as in the alias dialog, from the lowercased screen value plus a
        // suffix.
        AnalyticsWrapper.trackEvent("user_account", getScreen().toString().lowercase() + "_changed_password")
        UserAccountWrapper.setPassword(newPassword)
        dialog?.dismiss()
    }

}
