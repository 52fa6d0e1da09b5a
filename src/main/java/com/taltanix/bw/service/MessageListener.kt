/*
 * Receives clicks on in-app messages and writes the clicked action's URL to the debug log, or a
 * note that it has none.
 */
package com.taltanix.bw.service

import android.util.Log
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

/**
 * Registered by MainActivity for clicks on in-app messages. The message display opens a clicked
 * action's URL itself, so the listener only logs the click.
 */
class MessageListener : FirebaseInAppMessagingClickListener {

    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        val url = action.actionUrl
        Log.d(TAG, if (url.isNullOrEmpty()) "messageClicked: no action URL" else "messageClicked: $url")
    }

    private companion object {
        /**
         * The tag under which these lines appear in logcat.
         */
        const val TAG = "#MessageListener#"
    }
}
