package com.taltanix.bw.ui.activity

import android.view.View
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.FavouritesLibrary
import com.mivenix.favourites.wrapper.LibraryWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsWithTheBottomBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(App.instance.isMainActivityActive)
        assertEquals(View.VISIBLE, activity.binding.compMenu.menuScoresLayout.visibility)
        assertEquals(View.GONE, activity.binding.compMenu.menuSearchLayout.visibility)
        assertEquals(ActiveFragmentEnum.SCORES, NavigationWrapper.getActiveFragmentEnum())
    }
}
