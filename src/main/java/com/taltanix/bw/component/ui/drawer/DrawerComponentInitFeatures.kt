/*
 * Shows or hides the drawer's promotion list from the features check result. It touches a view, so
 * it must be called on the main thread.
 */
package com.taltanix.bw.component.ui.drawer

import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone

/**
 * Applies the features check, which DrawerComponent runs off the main thread, to the drawer.
 */
fun drawerComponentInitFeatures(drawerComponent: DrawerComponent, isFeatureAllowed: Boolean) {
    drawerComponent.binding.compDrawer.promotionRecyclerView.setCustomVisibilityGone(isFeatureAllowed)
}
