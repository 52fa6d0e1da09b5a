/*
 * Shows and hides parts of the main activity through its binding, keeping no state of its own. The
 * drawer calls use GravityCompat.START, which resolves to left or right by layout direction. The
 * calendar is toggled by visibility, and GONE also frees its layout space.
 */
package com.taltanix.bw.helper

import android.view.View
import androidx.core.view.GravityCompat
import com.taltanix.bw.databinding.ActivityMainBinding

/**
 * Opens and closes the main activity's drawer and calendar overlay.
 */
object ToolbarHelper {

    fun openDrawer(binding: ActivityMainBinding) {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun closeDrawer(binding: ActivityMainBinding) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun isDrawerOpen(binding: ActivityMainBinding): Boolean {
        return binding.drawerLayout.isDrawerOpen(GravityCompat.START)
    }

    fun openCalendar(binding: ActivityMainBinding) {
        binding.calendarLayout.visibility = View.VISIBLE
    }

    fun closeCalendarView(binding: ActivityMainBinding) {
        binding.calendarLayout.visibility = View.GONE
    }
}
