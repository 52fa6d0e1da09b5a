/*
 * Stores and reads string values in a single Preferences DataStore named "datastore", reached
 * through the context held by LibraryWrapper. Writes run as a suspending edit, and reads return a
 * Flow that emits again whenever the stored preferences change.
 */
package com.mivenix.favourites.wrapper

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object DataStoreWrapper {

    /**
     * The delegate keeps one DataStore for this name, which saveString and getString share.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "datastore")

    suspend fun saveString(key: String, value: String) {
        LibraryWrapper.context.dataStore.edit { settings ->
            settings[stringPreferencesKey(key)] = value
        }
    }

    fun getString(key: String): Flow<String> {
        return LibraryWrapper.context.dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(key)] ?: ""
        }
    }
}
