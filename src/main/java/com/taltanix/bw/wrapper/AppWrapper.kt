/*
 * Reads the application context through App.instance at every access instead of caching it, and
 * getString resolves resources against that context.
 */
package com.taltanix.bw.wrapper

import android.content.Context
import androidx.annotation.StringRes
import com.taltanix.bw.app.App

/**
 * Application-wide access to the context and its resources.
 */
object AppWrapper {

    val context: Context
        get() = App.instance.applicationContext

    fun getString(@StringRes id: Int): String = context.getString(id)
}
