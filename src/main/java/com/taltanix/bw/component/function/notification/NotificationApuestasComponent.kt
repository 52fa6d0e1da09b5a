/*
 * Turns a push message whose data action is "apuestas" into a local notification for Spain mode. A
 * caller checks isApuestasMessage, copies title and body into a Bundle with
 * getBundleFromRemoteMessage, and passes it to buildUrlNotification. That method posts it under
 * one fixed ID and makes the same Bundle the arguments of the deep-linked fragment.
 */
package com.taltanix.bw.component.function.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.RemoteMessage
import com.taltanix.bw.R
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.utils.AndroidApiLevel
import com.mivenix.favourites.wrapper.NotificationWrapper

@Deprecated("Not supported by Firebase Console, requires data message")
object NotificationApuestasComponent {

    private const val ACTION_KEY = "action"
    private const val APUESTAS_ACTION_VALUE = "apuestas"
    private const val APUESTAS_BUNDLE_TITLE = "APUESTAS_BUNDLE_TITLE"
    private const val APUESTAS_BUNDLE_BODY = "APUESTAS_BUNDLE_BODY"
    private const val APUESTAS_NOTIFICATION_ID = 8888
    private const val URL_CHANNEL_ID = "APUESTAS_CHANNEL_ID"
    private const val URL_CHANNEL_NAME = "Apuestas"
    private const val URL_CHANNEL_DESCRIPTION = "Apuestas"

    fun isApuestasMessage(remoteMessage: RemoteMessage): Boolean {
        // Both conditions must hold: a matching action is still rejected outside Spain mode, and a
        // missing "action" key reads as null and fails.
        return remoteMessage.data[ACTION_KEY] == APUESTAS_ACTION_VALUE && CountrySpainComponent.isCountrySpain()
    }

    fun getBundleFromRemoteMessage(remoteMessage: RemoteMessage): Bundle {
        val bundle = Bundle()
        // With no notification payload the safe calls store null, so the notification later shows
        // no title or text.
        bundle.putString(APUESTAS_BUNDLE_TITLE, remoteMessage.notification?.title)
        bundle.putString(APUESTAS_BUNDLE_BODY, remoteMessage.notification?.body)
        return bundle
    }

    fun buildUrlNotification(bundle: Bundle) {
        // Unless the API-level check passes or POST_NOTIFICATIONS is granted, the whole method
        // does nothing and reports nothing to the caller.
        if (AndroidApiLevel.isAndroid12OrBellow() || ContextCompat.checkSelfPermission(AppWrapper.context, Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED) {

            // Build channel first
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val mChannel = NotificationChannel(URL_CHANNEL_ID, URL_CHANNEL_NAME,
                    importance)
                mChannel.description = URL_CHANNEL_DESCRIPTION
                val notificationManager = AppWrapper.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(mChannel)
            }

            // Create the PendingIntent
            val pendingIntent = NavDeepLinkBuilder(AppWrapper.context)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.nav_graph_main)
                .setDestination(R.id.scoresParentApuestasFragment)
                .setArguments(bundle)
                .createTaskStackBuilder()
                .getPendingIntent(System.currentTimeMillis().toInt(), NotificationWrapper.getPendingIntentFlag())

            // Posts on the channel created above, which Android O and later require; on tap it
            // opens the deep link built just before, whose request code is the current time cut
            // down to an Int.
            val builder = NotificationCompat.Builder(AppWrapper.context, URL_CHANNEL_ID)
                .setAutoCancel(true) // remove notification when the user taps
                .setContentIntent(pendingIntent)
                .setContentTitle(bundle.getString(APUESTAS_BUNDLE_TITLE))
                .setContentText(bundle.getString(APUESTAS_BUNDLE_BODY))
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // The fixed ID means a new apuestas notification replaces any one still showing
            // instead of stacking.
            NotificationManagerCompat.from(AppWrapper.context).notify(APUESTAS_NOTIFICATION_ID, builder.build())

        }
    }

    fun cancelUrlNotification() {
        val notificationManager = AppWrapper.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Uses the same fixed ID as buildUrlNotification, so it removes whichever apuestas
        // notification is showing.
        notificationManager.cancel(APUESTAS_NOTIFICATION_ID)
    }

    /**
     * Skips isApuestasMessage, so it posts even outside Spain mode, but it still passes the
     * permission gate in buildUrlNotification.
     */
    fun testNotification() {
        val bundle = Bundle()
        bundle.putString(APUESTAS_BUNDLE_TITLE, "Apuestas test title")
        bundle.putString(APUESTAS_BUNDLE_BODY, "Apuestas test body")
        buildUrlNotification(bundle)
    }
}
