/*
 * Full-screen overlay that records it has been shown and closes when its button is tapped. The
 * shown flag is saved when the fragment is created, and the full-screen dialog setup is applied in
 * onStart.
 */
package com.taltanix.bw.ui.fragment.overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.databinding.FragmentMenuTickerBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.PreferenceWrapper

class MenuTickerOverlayFragment : BaseDialogFragment() {
    private var binding: FragmentMenuTickerBinding? = null

    override fun getScreen(): Screen {
        return Screen.MENU_TICKER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved in onCreate, so the flag is set as soon as the overlay is created, whether or not
        // the user taps the button.
        PreferenceWrapper.saveBoolean("TICKET_DIALOG_KEY", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMenuTickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the full-screen setup is applied again each time the dialog
        // becomes visible.
        setFullScreenOverlayDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is nullable in the binding, so the close listener is attached only when the
        // inflated layout contains it.
        if (binding != null && binding!!.button != null) {
            binding!!.button!!.setOnClickListener { closeDialog() }
        }
    }
}
