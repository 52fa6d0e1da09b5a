/*
 * Builds one plain-text send intent and wraps it in a system chooser titled by a string resource.
 */
package com.taltanix.bw.utils

import android.content.Context
import android.content.Intent
import com.taltanix.bw.R
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

/**
 * Sharing the app with other people.
 */
object ShareUtils {

    /**
     * Offers the app's link, from remote config, to the apps that share text.
     */
    fun shareWithFriend(context: Context) {
        // The shared text is the share_text string, then one space, then the link read from remote
        // config at this moment.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text) + " " + RemoteConfigWrapper.appLinkConfig)
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application
        // context, start the chooser.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.drawer_share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
