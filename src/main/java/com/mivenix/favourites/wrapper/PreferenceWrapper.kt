package com.mivenix.favourites.wrapper

import android.content.Context
import android.content.SharedPreferences

/**
 * Used for values kept across app starts, in one SharedPreferences file of
 * [LibraryWrapper.context].
 */
object PreferenceWrapper {

    /**
     * The file name of the preferences.
     */
    private const val PREFERENCES_NAME = "preferences"

    private val preferences: SharedPreferences
        get() = LibraryWrapper.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Used to get an int.
     * @param key The key.
     * @return The stored value, or 0 when none is stored.
     */
    fun getInt(key: String): Int {
        return preferences.getInt(key, 0)
    }

    /**
     * Used to save an int.
     * @param key The key.
     * @param value The value.
     */
    fun saveInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * Used to get a long.
     * @param key The key.
     * @param defaultValue The value when none is stored.
     * @return The stored value, or [defaultValue].
     */
    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return preferences.getLong(key, defaultValue)
    }

    /**
     * Used to save a long.
     * @param key The key.
     * @param value The value.
     */
    fun saveLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /**
     * Used to get a boolean that is true until saved otherwise.
     * @param key The key.
     * @return The stored value, or true when none is stored.
     */
    fun isBooleanDefaultTrue(key: String): Boolean {
        return preferences.getBoolean(key, true)
    }

    /**
     * Used to get a boolean that is false until saved otherwise.
     * @param key The key.
     * @return The stored value, or false when none is stored.
     */
    fun isBooleanDefaultFalse(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * Used to save a boolean.
     * @param key The key.
     * @param value The value.
     */
    fun saveBoolean(key: String, value: Boolean) {
        // apply() writes to disk in the background; reads see the new value at once.
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Used to save a boolean. The same store as [saveBoolean].
     * @param key The key.
     * @param value The value.
     */
    fun setBoolean(key: String, value: Boolean) {
        saveBoolean(key, value)
    }

    /**
     * Used to get a set of strings.
     * @param key The key.
     * @return A copy of the stored set, or an empty set when none is stored.
     */
    internal fun getStringSet(key: String): Set<String> {
        // The set SharedPreferences returns must not be changed, so a copy is handed out.
        return preferences.getStringSet(key, null)?.toSet() ?: emptySet()
    }

    /**
     * Used to save a set of strings.
     * @param key The key.
     * @param value The set.
     */
    internal fun saveStringSet(key: String, value: Set<String>) {
        preferences.edit().putStringSet(key, value).apply()
    }
}
