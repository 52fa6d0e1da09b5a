/*
 * Shows a dialog with two buttons: "no" only closes it, while "yes" asks NavigationWrapper to open
 * a menu and then closes it. onCreateView creates the layout binding, and initViews reads it
 * null-safely and shows the footer with its background cleared.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.DialogAgeConfirmationBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils

@Deprecated(message = "Not required anymore")
class AgeConfirmationDialog : BaseDialogFragment() {

    override fun getScreen(): Screen = Screen.AGE_CONFIRMATION_DIALOG

    /**
     * Stays null until onCreateView assigns it; until then every safe call in initViews does
     * nothing.
     */
    private var binding: DialogAgeConfirmationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAgeConfirmationBinding.inflate(inflater, container, false)
        // The non-null assertion holds because the previous line has just assigned binding.
        return binding!!.root
    }

    override fun initViews() {
        binding?.buttonNo?.setOnClickListener {
            closeDialog()
        }

        binding?.buttonYes?.setOnClickListener {
            showApuestas()
        }

        binding?.comFooter?.footer?.background = null
        binding?.comFooter?.footer?.let { ViewUtils.visible(it) }
    }

    private fun showApuestas() {
        NavigationWrapper.showMenuApuestas()
        closeDialog()
    }

    override fun isCancelable(): Boolean = true
    override fun isFullScreenDialog(): Boolean = false
    override fun isFullWidthDialog(): Boolean = true
}
