/*
 * Lets the user change their public alias. The save button runs validate, which rejects an empty
 * alias or one equal to the stored alias. Such a rejection is shown in the field's error text, and
 * the field box switches to the invalid drawable. Any other alias goes to saveAlias, which sends a
 * public-profile edit query through the GraphQL view model. The result arrives through the
 * observers in subscribeViewModels.
 */
package com.taltanix.bw.ui.fragment.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.data.models.user.graphql.profile.UserEditPublicProfile
import com.taltanix.bw.databinding.DialogUserChangeAliasBinding
import com.taltanix.bw.io.viewmodel.UserGraphQlViewModel
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class UserChangeAliasDialog : BaseDialogFragment() {
    /**
     * Cleared in onDestroy, which is why every later access goes through safe calls.
     */
    private var binding: DialogUserChangeAliasBinding? = null
    private var viewModel: UserGraphQlViewModel? = null

    override fun getScreen(): Screen {
        return Screen.USER_CHANGE_NAME
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserChangeAliasBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return true
    }

    override fun initViewModels() {
        viewModel = ViewModelProvider(this)[UserGraphQlViewModel::class.java]
    }

    override fun initViews() {
        // The hint is set from code and not from the layout.
        binding?.componentAlias?.editText?.setHint(getString(R.string.user_account_change_alias_hint))

        binding?.buttonSave?.setOnClickListener {
            validate()
        }
    }

    fun validate() {
        val newAlias = binding?.componentAlias?.editText?.text.toString()

        // The checks run in order and stop at the first failure, so only one error message is
        // shown at a time.
        if (newAlias.isEmpty()) {
            showError(getString(R.string.user_account_change_alias_error_empty))

            return
        }

        // The match is exact and case-sensitive: "Sam" against a stored "sam" counts as a new
        // alias and is sent.
        if (newAlias == UserAccountWrapper.loadAlias()) {
            showError(getString(R.string.user_account_change_alias_error_same))

            return
        }

        saveAlias(newAlias)
    }

    private fun showError(error: String) {
        // Text, visibility and box drawable are all set together, and the dialog stays open so the
        // alias can be corrected and saved again.
        binding?.componentAlias?.errorTextView?.text = error
        binding?.componentAlias?.errorTextView?.let { ViewUtils.visible(it) }

        binding?.componentAlias?.box?.let {
            ViewUtils.setCustomBackgroundDrawable(
                it,
                invalidBox
            )
        }
    }

    override fun subscribeViewModels() {
        // Success stores the alias the server now holds and dismisses the dialog. A failure keeps
        // it open and shows the backend message as a toast.
        viewModel?.editProfileResponse?.observe(viewLifecycleOwner) {
            AnalyticsWrapper.trackEvent(
                "user_profile_network",
                getScreen().name + "_changed_alias"
            )
            // The alias stored is the name returned by the server, not the typed text; a null
            // anywhere along this chain passes null to saveAlias.
            UserAccountWrapper.saveAlias(it.data?.profileEditMyProfile?.result?.profile?.data?.name, false)

            dialog?.dismiss()
        }
        viewModel?.errorResponse?.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the alias as the name variable of the public-profile edit query.
     */
    private fun saveAlias(newAlias: String) {
        // A new query object is built for each save, so earlier attempts leave nothing behind in
        // the variables.
        val query = UserEditPublicProfile()
        query.variables.name = newAlias
        viewModel?.editPublicProfile(query)
    }
}
