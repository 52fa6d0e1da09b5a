package com.mivenix.favourites

import android.content.Context

import androidx.startup.Initializer

import preferences.Preferences

import app.AppContext

import dependencies.EmptyDependencies

import tracking.InstallTracker

/**
 * androidx.startup runs create() once at app startup.
 */
class FavouriteLibraryInitializer : Initializer<Any> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return EmptyDependencies.dependencies
    }

    override fun create(context: Context): Any {
        // Set the global context
        AppContext.context = context

        // Record install date if not already set
        // The instance is fetched before each static access
        Preferences.getInstance()
        // A stored 0 counts as unset, so only the first start records the time and later starts
        // keep it.
        if (Preferences.getLong("INSTALL_DATE", 0L) == 0L) {
            val timestamp = System.currentTimeMillis()
            Preferences.getInstance()
            Preferences.editor.putLong("INSTALL_DATE", timestamp).apply()
        }

        return InstallTracker()
    }
}
