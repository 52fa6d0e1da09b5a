/*
 * Asks the user to confirm removal of their public profile and sends the removal through the
 * GraphQL view model. Tapping Yes sends the request, and the success observer then deletes the
 * locally stored account data and closes the dialog. Tapping No closes the dialog without any
 * request. An error only shows a toast and leaves the dialog open, so the user can tap Yes again
 * or cancel.
 */
package com.taltanix.bw.ui.fragment.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.data.models.user.graphql.profile.UserRemovePublicProfile
import com.taltanix.bw.databinding.DialogUserDeletePublicProfileConfirmBinding
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserDeletePublicProfileConfirmDialog : BaseDialogFragment() {
    // Binding object instance corresponding to the dialog_user_delete_public_profile_confirm.xml layout
    // This property is non-null only between onCreateView() and onDestroy().
    private var binding: DialogUserDeletePublicProfileConfirmBinding? = null
    /**
     * Scoped to this fragment, so it is a separate instance from the one the create dialog holds.
     */
    private var viewModel: UserGraphQlViewModel? = null

    override fun getScreen(): Screen {
        return Screen.USER_DELETE_PROFILE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogUserDeletePublicProfileConfirmBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        // Destroy the binding instance.
        binding = null
        super.onDestroy()
    }

    override fun initViewModels() {
        // Select view model by fragment scope
        viewModel = ViewModelProvider(this).get(UserGraphQlViewModel::class.java)
    }

    override fun initViews() {
        // On cancel click
        binding?.buttonNo?.setOnClickListener {
            closeDialog()
        }

        // On confirm delete click
        binding?.buttonYes?.setOnClickListener {
            deleteProfile()
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner. The success payload is not read; only its
     * arrival matters, and the local account data is deleted before closeDialog is called.
     */
    override fun subscribeViewModels() {
        // Remove profile success
        viewModel?.removeProfileResponse?.observe(viewLifecycleOwner) { removeProfileResponse ->
            AnalyticsWrapper.trackEvent(
                "user_profile_network",
                "${screen.name}_deleted"
            )

            // Delete all user's account data
            UserAccountWrapper.deleteAccount()

            // Close dialog
            closeDialog()
        }

        // Error logic
        viewModel?.errorResponse?.observe(viewLifecycleOwner) { text ->
            AnalyticsWrapper.trackEvent("user_profile_network", "${screen.name}_error")
            // Unlike success, this path neither closes the dialog nor clears local data, so the
            // account stays as it was.
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
    }

    /*
    * User Profile
    * */

    private fun deleteProfile() {
        AnalyticsWrapper.trackEvent(
            "user_profile_network",
            "${screen.name}_delete"
        )

        // The request object gets no fields here; its answer arrives through removeProfileResponse
        // or errorResponse, which subscribeViewModels observes.
        viewModel?.removePublicProfile(UserRemovePublicProfile())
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
}
