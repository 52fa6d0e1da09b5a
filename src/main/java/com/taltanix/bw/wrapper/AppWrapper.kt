package com.taltanix.bw.wrapper

import android.content.Context
import androidx.annotation.StringRes
import com.taltanix.bw.app.App

/**
 * Application-wide access to the context and its resources.
 */
object AppWrapper {

    @get:JvmName("appContext")
    val context: Context
        get() = App.instance.applicationContext

    fun getContext(): Context = context

    fun getString(@StringRes id: Int): String = context.getString(id)
}
