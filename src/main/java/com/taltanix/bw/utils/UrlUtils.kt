/*
 * Hands a link to whichever app handles ACTION_VIEW for its parsed Uri.
 */
package com.taltanix.bw.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens links outside the app.
 */
object UrlUtils {

    /**
     * An empty or missing link opens nothing.
     */
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        // The new-task flag allows starting from the application context, which showWebViewDialog
        // passes in.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
