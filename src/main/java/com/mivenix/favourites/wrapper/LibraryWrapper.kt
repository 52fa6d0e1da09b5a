package com.mivenix.favourites.wrapper

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Holds what the whole library shares.
 */
object LibraryWrapper {

    /**
     * Set once by FavouriteLibraryInitializer when the app starts, before any other use.
     */
    lateinit var context: Context

    /**
     * True once the app has initialised a Firebase app; until then the Firebase wrappers do
     * nothing, e.g. in tests.
     */
    internal val isFirebaseInitialised: Boolean
        get() = FirebaseApp.getApps(context).isNotEmpty()
}
