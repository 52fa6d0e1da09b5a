package com.mivenix.favourites

import android.content.Context

import androidx.startup.Initializer

import com.mivenix.favourites.wrapper.PreferenceWrapper

import com.mivenix.favourites.wrapper.LibraryWrapper

import com.mivenix.favourites.component.InstallDateComponent

/**
 * androidx.startup runs create() once at app startup.
 */
class FavouriteLibraryInitializer : Initializer<Any> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context): Any {
        // Set the global context
        LibraryWrapper.context = context

        // Record install date if not already set
        // A stored 0 counts as unset, so only the first start records the time and later starts
        // keep it.
        if (PreferenceWrapper.getLong(InstallDateComponent.INSTALL_DATE_KEY, 0L) == 0L) {
            val timestamp = System.currentTimeMillis()
            PreferenceWrapper.saveLong(InstallDateComponent.INSTALL_DATE_KEY, timestamp)
        }

        return InstallDateComponent
    }
}
