/*
 * Turns the screen that NavigationWrapper reports as active into colours for the bottom menu tabs.
 * Each public getter asks isActive whether the current ActiveFragmentEnum is one of its screens.
 * getColor then resolves colorMenuActive or colorMenuInactive, while the Tint getters return the
 * unresolved resource id. No state is kept, so every answer follows the screen active at call
 * time, and the tabs must be asked again after navigation.
 */
package com.taltanix.bw.component.ui.menu

import androidx.core.content.ContextCompat
import com.taltanix.bw.R
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.databinding.ComponentMenuBinding
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Colours of the bottom menu: the tab of the active screen is drawn in the active colour, the
 * others in the inactive one. Colours are read from the active screen at call time.
 */
object MenuComponent {

    /**
     * True when the current screen equals any of the given values; with no arguments it is always
     * false.
     */
    private fun isActive(vararg screens: ActiveFragmentEnum): Boolean {
        return NavigationWrapper.getActiveFragmentEnum() in screens
    }

    /**
     * In Spain, with the adapter allowed, the scores slot shows the apuestas screen, so that tab
     * is the active one instead.
     */
    private fun isApuestasActive(): Boolean {
        return isActive(ActiveFragmentEnum.SCORES) && CountrySpainComponent.isCountrySpainAdapterAllowed()
    }

    private fun getColorRes(active: Boolean): Int {
        return if (active) R.color.colorMenuActive else R.color.colorMenuInactive
    }

    /**
     * Resolves against the application context from AppWrapper, so the result is a packed ARGB
     * colour int, not a resource id.
     */
    private fun getColor(active: Boolean): Int {
        return ContextCompat.getColor(AppWrapper.context, getColorRes(active))
    }

    /**
     * Example: on SCORES in Spain with the adapter allowed, isApuestasActive is true, so scores
     * draws inactive and getApuestasColor active; on SCORES anywhere else, scores is active and
     * apuestas inactive.
     */
    fun getScoresColor(): Int = getColor(isActive(ActiveFragmentEnum.SCORES) && !isApuestasActive())

    fun getLiveColor(): Int = getColor(isActive(ActiveFragmentEnum.LIVE))

    /**
     * Both favourites screens light the same tab.
     */
    fun getFavouritesColor(): Int = getColor(isActive(ActiveFragmentEnum.FAVOURITES, ActiveFragmentEnum.FAVOURITES_GAMES))

    fun getMediaColor(): Int = getColor(isActive(ActiveFragmentEnum.MEDIA))

    fun getSearchColor(): Int = getColor(isActive(ActiveFragmentEnum.SEARCH))

    fun getApuestasColor(): Int = getColor(isApuestasActive())

    fun getBetSlipColor(): Int = getColor(isActive(ActiveFragmentEnum.MENU_BET_SLIP))

    /**
     * The custom and quizzes tabs match no screen, so both always draw in the inactive colour.
     */
    fun getCustomColor(): Int = getColor(false)

    fun getQuizzesColor(): Int = getColor(false)

    /**
     * The Tint getters return R.color ids rather than resolved colour ints.
     */
    fun getLiveColorTint(): Int = getColorRes(isActive(ActiveFragmentEnum.LIVE))

    fun getFavouritesColorTint(): Int = getColorRes(isActive(ActiveFragmentEnum.FAVOURITES, ActiveFragmentEnum.FAVOURITES_GAMES))

    fun getBetSlipColorTint(): Int = getColorRes(isActive(ActiveFragmentEnum.MENU_BET_SLIP))

    /**
     * Shows the custom item only when remote config names one; its text is that name.
     */
    fun setConfigItemInMenu(binding: ComponentMenuBinding) {
        // Read again on every call, so a changed remote config value shows the next time this
        // runs.
        val customItem = RemoteConfigWrapper.menuBottomCustomItem
        binding.menuCustomText.text = customItem
        ViewUtils.setCustomVisibilityGone(binding.menuCustomLayout, customItem.isNotEmpty())
    }
}
