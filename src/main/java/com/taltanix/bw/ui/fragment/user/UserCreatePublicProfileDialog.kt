/*
 * Collects what a public profile needs (a cropped photo, a valid alias and a ticked age checkbox)
 * and saves the alias once all three are met. Each input reports into a shared three-slot validity
 * array (photo, alias, age), and every change to it is followed by updateUI, which tints the save
 * button green-style or grey-style. Photo changes arrive through an EventBus event while the
 * dialog is started, and the photo slot is then recomputed. Saving stores the alias and records in
 * nextDialog that a confirmation dialog must follow, which onDestroy opens after the dialog is
 * gone.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.taltanix.bw.R
import com.taltanix.bw.component.ui.user.BaseFieldComponent
import com.taltanix.bw.component.ui.user.CheckBoxComponent
import com.taltanix.bw.component.ui.user.FieldAliasComponent
import com.taltanix.bw.databinding.DialogUserCreatePublicProfileBinding
import com.taltanix.bw.helper.UserPhotoHelper
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.utils.UrlUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ImageViewUtils.setCustomImageDrawable
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomBackgroundTintWithContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The dialog - create public profile
 *
 */
class UserCreatePublicProfileDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared only in onDestroy, so every access after that goes through
     * safe calls.
     */
    private var binding: DialogUserCreatePublicProfileBinding? = null
    private var fieldAliasComponent: FieldAliasComponent? = null
    private var checkBoxAgeComponent: CheckBoxComponent? = null
    /**
     * Slot order is fixed: 0 photo, 1 alias, 2 age; saving is allowed only when all three are
     * true, and each starts false so a fresh dialog cannot save.
     */
    private val validations: BooleanArray = booleanArrayOf(
        false, // Photo
        false, // Field - Alias
        false  // CheckBox - Age
    )

    // ------------------------------------------------------------------------------------------ //
    // Base
    // ------------------------------------------------------------------------------------------ //

    override fun getScreen() = Screen.USER_CREATE_PROFILE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUserCreatePublicProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means user-change events are only
        // delivered while the dialog is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        fieldAliasComponent = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()

        // Navigation happens here rather than in the save handler, so the confirmation dialog
        // appears only after this dialog has been torn down; on NONE nothing follows.
        when (nextDialog) {
            NextDialog.SAVE_PROFILE -> NavigationWrapper.showUserConfirmationDialog(UserConfirmationDialog.Companion.CONFIRM.CREATE_PUBLIC_PROFILE)
            NextDialog.NONE -> Unit
        }
    }

    /**
     * A back press or outside tap closes the dialog without setting nextDialog, so no confirmation
     * is shown in that case.
     */
    override fun isCancelable() = true
    override fun isFullScreenDialog() = false
    override fun isFullWidthDialog() = true

    // ------------------------------------------------------------------------------------------ //
    // Screen
    // ------------------------------------------------------------------------------------------ //

    override fun initViews() {
        // Profile photo
        binding?.userPhoto?.setOnClickListener { NavigationWrapper.showUserCropPhoto() }
        // Alias
        fieldAliasComponent = FieldAliasComponent(requireContext(), binding?.componentAlias,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[1] = isValid
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    // Recomputes alias validity on every keystroke from the component itself
                    // rather than waiting for a setValid callback.
                    validations[1] = fieldAliasComponent?.isValid() == true
                    updateUI()
                }
            })
        // Age
        checkBoxAgeComponent = CheckBoxComponent(requireContext(), binding?.checkboxAge, object : BaseFieldComponent.ResultInterface {
            override fun setValid(isValid: Boolean) {
                // Toggling the age checkbox takes focus away from the alias field before the age
                // slot is updated.
                fieldAliasComponent?.clearFocus()
                validations[2] = isValid
                updateUI()
            }
        })
        // Terms and Conditions
        binding?.textViewAge?.movementMethod = LinkMovementMethod.getInstance()
        binding?.textViewAge?.text = getSpannableAgeText()
        // Save
        binding?.buttonSave?.setOnClickListener {
            // Any false slot silently ignores the tap; the button tint is the only feedback about
            // what is missing.
            if (validations.any { !it }) return@setOnClickListener

            UserAccountWrapper.setAlias(fieldAliasComponent?.getAliasString(), true)
            // Must be set before closeDialog so that onDestroy sees SAVE_PROFILE and opens the
            // confirmation.
            nextDialog = NextDialog.SAVE_PROFILE
            closeDialog()
        }

        // Update
        loadUserPhoto()
        // Sets the initial button tint once the photo slot has been computed by loadUserPhoto.
        updateUI()
    }

    private fun loadUserPhoto() {
        if (UserPhotoHelper.isCroppedUserPhoto()) {
            UserPhotoHelper.loadCircleCroppedImage(binding?.userPhoto)
            binding?.pickUserPhoto?.setCustomImageDrawable(R.drawable.ic_user_edit)
            // The photo slot is true only when a cropped photo exists; the picker icon switches
            // between an edit and a camera drawable to match.
            validations[0] = true
        } else {
            binding?.pickUserPhoto?.setCustomImageDrawable(R.drawable.ic_user_camera)
            validations[0] = false
        }
    }

    fun updateUI() {
        // Only the tint changes here; the button stays clickable either way, and the click handler
        // does the real check.
        val bgColor = if (validations.all { it }) getValidButtonColor()
                      else getInvalidButtonColor()

        binding?.buttonSave?.setCustomBackgroundTintWithContext(bgColor)
    }

    // ------------------------------------------------------------------------------------------ //
    // Age
    // ------------------------------------------------------------------------------------------ //

    private fun getSpannableAgeText(): SpannableString {
        val spannableString = SpannableString(getString(com.taltanix.bw.root.R.string.user_account_profile_checkbox_terms_and_conditions))
        val action = getString(com.taltanix.bw.root.R.string.user_account_signup_checkbox_age_terms_and_contitions)
        // indexOf finds the first occurrence of the action text inside the full sentence, so the
        // action string must appear in it; e.g. a start of 20 with a 9-character action gives the
        // span range 20 to 29.
        val actionStart = spannableString.indexOf(action)
        val actionEnd = actionStart + action.length

        // Color
        val termsColor = ContextCompat.getColor(requireContext(), com.taltanix.bw.root.R.color.colorSelectedGreen)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
        // span.
        spannableString.setSpan(ForegroundColorSpan(termsColor), actionStart, actionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Action
        val termsClick = object : ClickableSpan() {
            override fun onClick(textView: View) {
                UrlUtils.openUrl(requireContext(), "https://terms.example/terms-and-conditions.html")
            }

            // Replaces the default link styling with the same colour as the ForegroundColorSpan
            // and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = termsColor
                ds.isUnderlineText = false
            }
        }
        // The clickable span only reacts to taps because the TextView was given LinkMovementMethod
        // in initViews.
        spannableString.setSpan(termsClick, actionStart, actionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    // ------------------------------------------------------------------------------------------ //
    // Bus
    // ------------------------------------------------------------------------------------------ //

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusEventOnUserChanged) {
        // A changed user may now have, or no longer have, a cropped photo, so the photo slot and
        // button tint are recomputed.
        loadUserPhoto()
        updateUI()
    }

    // ------------------------------------------------------------------------------------------ //
    // Dialog - Controller
    // ------------------------------------------------------------------------------------------ //

    private var nextDialog = NextDialog.NONE

    /**
     * NONE is the default for any close that does not go through the save button.
     */
    enum class NextDialog {
        NONE,
        SAVE_PROFILE
    }
}
