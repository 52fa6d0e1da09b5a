/*
 * Collects a public profile (avatar, alias, age and terms consent) in a dialog and submits it
 * through the GraphQL view model. Three boolean gates, one per input, are set by the avatar loader
 * and by the two component callbacks. The save button is repainted from these gates and submits
 * only when all of them hold. Results come back through two LiveData observers: on success the
 * alias and photo URL are stored, a user-changed event is posted and the dialog closes; on error a
 * toast is shown and, the first time in a save, the profile is resent without the avatar. The
 * confirmation dialog is opened from onDestroy, and only when success has flagged it.
 */
package com.taltanix.bw.ui.fragment.user.profile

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
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.component.ui.checkbox.CheckBoxComponent
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldAliasComponent
import com.taltanix.bw.data.models.user.graphql.profile.UserCreatePublicProfile
import com.taltanix.bw.databinding.DialogUserCreatePublicProfileBinding
import com.taltanix.bw.helper.UserAvatarHelper
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.ui.fragment.user.UserConfirmationDialog
import com.taltanix.bw.utils.UrlUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserCreatePublicProfileDialog : BaseDialogFragment() {
    // Binding object instance corresponding to the dialog_user_create_public_profile.xml layout
    // This property is non-null only between onCreateView() and onDestroy().
    private var binding: DialogUserCreatePublicProfileBinding? = null
    /**
     * Scoped to this fragment by ViewModelProvider(this), so the create call and both observers
     * share one instance.
     */
    private var viewModel: UserGraphQlViewModel? = null
    private var fieldAliasComponent: FieldAliasComponent? = null
    private var checkBoxAgeComponent: CheckBoxComponent? = null
    /**
     * Stays NONE unless the success observer sets SAVE_PROFILE, so closing the dialog by
     * cancelling or after an error opens no confirmation.
     */
    private var nextDialog = NextDialog.NONE
    /**
     * Each save's first create request carries the avatar. After one error it is cleared and the
     * request is sent once more without it.
     */
    private var tryUploadAvatar = true
    /**
     * Save gates: [0] avatar exists, [1] alias field valid, [2] age checkbox reports valid; all
     * start false, so the button starts in the invalid colour and save taps are ignored until each
     * gate is set.
     */
    private val validations = booleanArrayOf(false, false, false)

    override fun getScreen(): Screen {
        return Screen.USER_CREATE_PROFILE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogUserCreatePublicProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        fieldAliasComponent = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Destroy the binding instance.
        binding = null
        super.onDestroy()

        // Show dialog for profile created
        if (nextDialog == NextDialog.SAVE_PROFILE) {
            // This runs after super.onDestroy(), so the confirmation opens once this dialog is
            // torn down.
            NavigationWrapper.showUserConfirmationDialog(UserConfirmationDialog.Companion.CONFIRM.CREATE_PUBLIC_PROFILE)
        }
    }

    override fun initViewModels() {
        // Select view model by fragment scope
        viewModel = ViewModelProvider(this).get(UserGraphQlViewModel::class.java)
    }

    override fun initViews() {
        binding?.userPhoto?.setOnClickListener {
            NavigationWrapper.showUserCropPhoto()
        }

        fieldAliasComponent = FieldAliasComponent(requireContext(), binding?.componentAlias,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(valid: Boolean) {
                    // The alias component reports this through its own validation, and the
                    // text-change path below recomputes the same gate from isValid(), so the
                    // button follows each keystroke.
                    validations[1] = valid
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    validations[1] = fieldAliasComponent?.isValid() == true
                    updateUI()
                }
            }
        )

        checkBoxAgeComponent = CheckBoxComponent(requireContext(), binding?.checkboxAge,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(valid: Boolean) {
                    // Clear alias field focus
                    fieldAliasComponent?.clearFocus()

                    // Set valid
                    validations[2] = valid
                    updateUI()
                }
            }
        )

        // Enable link clicking
        binding?.textViewAge?.movementMethod = LinkMovementMethod.getInstance()
        // getSpannableAgeText colours the link phrase and attaches a click span; the
        // LinkMovementMethod set above is what routes taps to that span.
        binding?.textViewAge?.text = getSpannableAgeText()

        // On click save button profile
        binding?.buttonSave?.setOnClickListener {
            // Returns on the first false gate, so with gates [true, true, false] the tap sends
            // nothing.
            for (validation in validations) {
                if (!validation) {
                    return@setOnClickListener
                }
            }

            tryUploadAvatar = true
            createUserProfile()
        }

        // Update UI
        loadUserPhoto()
        // The photo is loaded first because loadUserPhoto sets gate [0], which updateUI reads.
        updateUI()
    }

    private fun loadUserPhoto() {
        if (UserAvatarHelper.isAvatarExists) {
            UserAvatarHelper.setAvatarToImageView(binding?.userPhoto)
            binding?.pickUserPhoto?.let { ImageViewUtils.setCustomImageDrawable(it, R.drawable.ic_user_edit) }
            // This is the only place gate [0] is set: when the dialog opens and on each
            // BusEventOnUserChanged.
            validations[0] = true
        } else {
            binding?.pickUserPhoto?.let { ImageViewUtils.setCustomImageDrawable(it, R.drawable.ic_user_camera) }
            validations[0] = false
        }
    }

    /**
     * Uses validButtonColor only when no gate is false; for example, [true, true, true] gives the
     * valid colour and [true, false, true] gives the invalid one. This only changes the colour,
     * and the save click checks the gates again by itself.
     */
    fun updateUI() {
        binding?.buttonSave?.let {
            ViewUtils.setCustomBackgroundTintWithContext(
                it,
                if (validations.none { !it }) validButtonColor else invalidButtonColor
            )
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner. On success the alias is read back from the
     * field, not from the request. The avatar path is reached through a chain of safe calls, so a
     * missing level at any point saves null as the photo URL.
     */
    override fun subscribeViewModels() {
        // Create profile success
        viewModel?.createProfileResponse?.observe(viewLifecycleOwner) { response ->
            AnalyticsWrapper.trackEvent(
                "user_profile_network",
                "${screen.name}_profile_created"
            )

            // Save user alias
            UserAccountWrapper.saveAlias(fieldAliasComponent?.getAliasString(), true)

            // Save user photo URL
            UserAccountWrapper.savePhotoUrl(response.data?.profileCreateProfile?.result?.profile?.data?.avatarPath)

            // Send to update all dependent UI
            EventBus.getDefault()
                .post(BusEventOnUserChanged(javaClass, false, false))

            // Next show confirmation dialog
            nextDialog = NextDialog.SAVE_PROFILE
            // nextDialog is set before closing so that it already holds SAVE_PROFILE when
            // onDestroy runs.
            closeDialog()
        }

        // Error logic
        viewModel?.errorResponse?.observe(viewLifecycleOwner) { text ->
            AnalyticsWrapper.trackEvent(
                "user_profile_network",
                "${screen.name}_profile_error_$text"
            )

            // A toast appears for each error, so an avatar request that fails and then a retry
            // that also fails show two toasts.
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

            // Try upload again without avatar
            if (tryUploadAvatar) {
                // Cleared before resending, so an error on the retry finds it false and sends no
                // third request.
                tryUploadAvatar = false
                createUserProfile()
            }
        }
    }

    /*
    * User Profile
    * */

    private fun createUserProfile() {
        AnalyticsWrapper.trackEvent(
            "user_profile_network",
            "${screen.name}_profile_create"
        )

        val profile = UserCreatePublicProfile()
        // Null on the retry path, which sends the profile without a photo.
        profile.variables.avatar = if (tryUploadAvatar) UserAvatarHelper.photoAsBase64 else null
        // Handle and name are both sent with the same alias text.
        profile.variables.handle = fieldAliasComponent?.getAliasString()
        profile.variables.name = fieldAliasComponent?.getAliasString()

        viewModel?.createPublicProfile(profile)
    }

    /**
     * Finds one phrase in the consent text with indexOf and puts two spans over that same range: a
     * green foreground colour and a click span that opens the terms URL through UrlUtils.
     */
    private fun getSpannableAgeText(): SpannableString {
        val termsAndConditions = getString(R.string.user_account_profile_checkbox_terms_and_conditions)
        val spannable = SpannableString(termsAndConditions)

        // Locate the linked part
        val termsLink = getString(R.string.user_account_signup_checkbox_age_terms_and_contitions)
        // The linked phrase must appear inside the terms string. Otherwise start is -1 and setSpan
        // throws.
        val start = termsAndConditions.indexOf(termsLink)
        val end = start + termsLink.length

        // Color the linked part
        val termsColor = ContextCompat.getColor(requireContext(), R.color.color_selected_green)
        val foregroundColorSpan = ForegroundColorSpan(termsColor)
        spannable.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UrlUtils.openUrl(
                    requireContext(),
                    "https://storage.example/terms/combined-terms.html"
                )
            }

            // Calls super first and then overrides the link colour and underline it set, so the
            // phrase is drawn green with no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = termsColor
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusEventOnUserChanged) {
        loadUserPhoto()
        updateUI()
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    /**
     * NONE keeps onDestroy from opening anything; SAVE_PROFILE makes it open the
     * create-public-profile confirmation.
     */
    enum class NextDialog {
        NONE, SAVE_PROFILE
    }
}
