/*
 * Shows the stored alias and avatar, sends taps to the alias, password and photo-crop screens, and
 * uploads the profile when a user-changed event asks for it. An upload builds a
 * UserEditPublicProfile from the stored alias and the helper's base64 photo and passes it to the
 * view model. A successful response saves the returned avatar path, posts a fresh user-changed
 * event and redraws the views. A failure shows its message in a toast. Profile removal is
 * deferred: the tap only records the wish and closes, and onDestroy opens the confirmation dialog.
 */
package com.taltanix.bw.ui.fragment.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.data.models.user.graphql.profile.UserEditPublicProfile
import com.taltanix.bw.databinding.DialogUserProfileDetailsBinding
import com.taltanix.bw.helper.UserAvatarHelper
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bottom-sheet style dialog for the public profile. It shows the alias and avatar, uploads them
 * when a user-change event asks for it (else shows them anew), and hands off to changing the alias
 * or password and to profile removal. Events arrive only while it is started.
 */
class UserProfileDetailsDialog : BaseDialogFragment() {

    private var binding: DialogUserProfileDetailsBinding? = null
    private var viewModel: UserGraphQlViewModel? = null
    /**
     * Names the dialog to open once this one is destroyed; only REMOVE_NOW opens anything, and
     * NONE opens nothing.
     */
    private var nextDialog = NextDialog.NONE

    enum class NextDialog {
        NONE, REMOVE_NOW
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun getScreen(): Screen {
        return Screen.USER_PROFILE_DETAIL
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogUserProfileDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The binding is dropped before super.onDestroy, and the follow-up dialog opens only after
     * teardown, so the removal confirmation never shows on top of this dialog.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
        when (nextDialog) {
            NextDialog.REMOVE_NOW -> NavigationWrapper.showUserDeletePublicProfileConfirmDialog()
            else -> {}
        }
    }

    override fun initViewModels() {
        viewModel = ViewModelProvider(this)[UserGraphQlViewModel::class.java]
    }

    /**
     * Runs again after a successful update and on non-upload events to redraw alias and avatar;
     * each run replaces the earlier click listeners rather than adding to them.
     */
    override fun initViews() {
        binding?.buttonClose?.setOnClickListener { closeDialog() }
        binding?.accountRemove?.setOnClickListener { removeProfile() }
        binding?.userPhoto?.setOnClickListener { NavigationWrapper.showUserCropPhoto() }
        binding?.userAliasBox?.setOnClickListener { NavigationWrapper.showUserChangeAliasDialog() }
        binding?.userPasswordBox?.setOnClickListener { NavigationWrapper.showUserChangePasswordDialog() }

        // set alias
        binding?.userAliasText?.text = UserAccountWrapper.loadAlias()

        // show avatar
        UserAvatarHelper.setAvatarToImageView(binding?.userPhoto, UserAccountWrapper.getPhotoUrl())
    }

    override fun subscribeViewModels() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is gone even
        // though the fragment may live on.
        viewModel?.editProfileResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent("user_profile_network", getScreen().name + "_profile_update_success")
            // If any link in this nested response chain is null, null is passed on as the photo
            // URL.
            UserAccountWrapper.savePhotoUrl(it.data?.profileEditMyProfile?.result?.profile?.data?.avatarPath)
            EventBus.getDefault().post(BusEventOnUserChanged(javaClass, false, false))
            initViews()
        }
        viewModel?.errorResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent("user_profile_network", getScreen().name + "_profile_update_error")
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun removeProfile() {
        AnalyticsWrapper.trackEvent("user_profile_network", getScreen().name + "_confirm_remove_profile")
        nextDialog = NextDialog.REMOVE_NOW
        closeDialog()
    }

    /**
     * Reads the alias and UserAvatarHelper.photoAsBase64 at call time, so whatever photo the
     * helper holds at that moment is what gets sent.
     */
    private fun uploadProfile() {
        val profile = UserEditPublicProfile()
        profile.variables.name = UserAccountWrapper.loadAlias()
        profile.variables.imageBase64 = UserAvatarHelper.photoAsBase64
        viewModel?.editPublicProfile(profile)
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusEventOnUserChanged) {
        // The event's upload flag decides between sending the profile and only redrawing from
        // stored data.
        if (event.upload) uploadProfile() else initViews()
    }
}
