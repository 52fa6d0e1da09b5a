/*
 * Shows the user's account details: alias text, photo, and entries to change the photo, alias or
 * password, or to remove the account. initViews sets the listeners and fills in the alias and
 * photo from UserAccountWrapper and UserPhotoHelper. It runs again on each BusEventOnUserChanged,
 * so changes made in the dialogs it opens show up here. Removing the account stores REMOVE_NOW and
 * closes the dialog; onDestroy then opens the delete-confirmation dialog.
 */
package com.taltanix.bw.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogUserProfileDetailsBinding
import com.taltanix.bw.helper.UserPhotoHelper
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserProfileDetailsDialog : BaseDialogFragment() {

    private var binding: DialogUserProfileDetailsBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserProfileDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so user-change events posted while the
        // dialog is stopped never reach eventBus.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
        // Opens the follow-up dialog chosen before this one was dismissed
        when (nextDialog) {
            NextDialog.REMOVE_NOW -> NavigationWrapper.showUserDeletePublicProfileConfirmDialog()
            else -> {}
        }
    }

    override fun initViews() {
        binding?.buttonClose?.setOnClickListener {
            closeDialog()
        }
        binding?.accountRemove?.setOnClickListener {
            removeAccount()
        }
        // These three handlers open their dialogs without changing nextDialog or dismissing this
        // one.
        binding?.userPhoto?.setOnClickListener {
            NavigationWrapper.showUserCropPhoto()
        }
        binding?.userAliasBox?.setOnClickListener {
            NavigationWrapper.showUserChangeAliasDialog()
        }
        binding?.userAliasText?.text = UserAccountWrapper.getAlias()
        binding?.userPasswordBox?.setOnClickListener {
            NavigationWrapper.showUserChangePasswordDialog()
        }
        UserPhotoHelper.setUserPhotoImage(binding?.userPhoto)
    }

    override val screen: Screen
        get() = Screen.USER_ACCOUNT_DETAIL

    override fun isCancelable(): Boolean {
        return true
    }

    private var nextDialog = NextDialog.NONE

    enum class NextDialog { NONE, REMOVE_NOW }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }

    private fun removeAccount() {
        AnalyticsWrapper.trackEvent(
            "user_account",
            screen.toString().lowercase() + "_remove"
        )
        // Set before closeDialog so that onDestroy can read it and open the delete-confirmation
        // dialog.
        nextDialog = NextDialog.REMOVE_NOW
        closeDialog()
    }

    /**
     * Delivered on the main thread, so initViews may touch views. Running it again replaces the
     * listeners and refreshes the alias text and photo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusEventOnUserChanged) {
        initViews()
    }
}
