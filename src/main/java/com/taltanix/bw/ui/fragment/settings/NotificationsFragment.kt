/*
 * Settings screen with two switches, one for notifications and one for the ticker, each mirroring
 * a boolean preference. initViews sets each switch from its stored value, which counts as false
 * when never saved, and then writes the new value back on every toggle. The view-model hooks are
 * empty because the screen reads and writes preferences directly, and the binding is inflated in
 * onCreateView.
 */
package com.taltanix.bw.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentNotificationsBinding
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.taltanix.bw.wrapper.TickerWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper

class NotificationsFragment() : ExtendedCoreFragment<FragmentNotificationsBinding>() {
    override fun getScreen(): Screen = Screen.SETTINGS_NOTIFICATION

    public override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.NOTIFICATION)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        // Passes false to showAdsBanner for this screen.
        showAdsBanner(false)
        // isChecked is set before the listener is attached, so loading the stored value does not
        // trigger a save.
        binding!!.switchNotification.isChecked = PreferenceWrapper.isBooleanDefaultFalse(FavouritesWrapper.NOTIFICATION_ENABLED_KEY)
        binding!!.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            PreferenceWrapper.saveBoolean(
                FavouritesWrapper.NOTIFICATION_ENABLED_KEY,
                isChecked
            )
        }
        // The ticker row is forced visible here whatever visibility the layout gives it.
        binding!!.layoutTicker.visibility = View.VISIBLE
        binding!!.switchTicker.isChecked = PreferenceWrapper.isBooleanDefaultFalse(TickerWrapper.TICKER_ENABLED_KEY)
        binding!!.switchTicker.setOnCheckedChangeListener { _, isChecked ->
            PreferenceWrapper.saveBoolean(
                TickerWrapper.TICKER_ENABLED_KEY,
                isChecked
            )
        }
    }

    /**
     * No view models are observed; all state comes from PreferenceWrapper in initViews.
     */
    override fun subscribeViewModels() {
    }

    override fun setViewsOnDataChange() {
    }

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding!!.root
    }
}
