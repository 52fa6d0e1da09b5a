/*
 * Runs periodic background work that keeps the Firebase topic subscriptions equal to the ids
 * FavouritesWrapper reports as enabled. Each run compares the wanted ids with the set saved by the
 * last successful run and calls Firebase only for the difference. It then saves the new set. A
 * failure leaves the old set in place, so the next try redoes the whole comparison.
 */
package com.mivenix.favourites.jetpack

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.mivenix.favourites.data.enums.Delay
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.LibraryWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper

import java.util.concurrent.TimeUnit

/**
 * Keeps the push subscriptions in step with the favourites: it subscribes to the topic of each
 * id of FavouritesWrapper.getFavouriteEnabledIds and unsubscribes from topics no longer there.
 */
class SubscriptionWorker(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    companion object {

        private const val TAG = "SubscriptionWorker"

        /**
         * The preference key of the topics subscribed to by the last successful run.
         */
        private const val SUBSCRIBED_IDS_KEY = "SUBSCRIBED_IDS"

        /**
         * Used to start the worker. It runs at once and then after each [delay]. Calling this
         * again cancels the scheduled work and enqueues it anew under the same unique name.
         * @param delay The wait between runs.
         */
        fun setWorker(delay: Delay) {
            // Runs wait for a connected network, since every topic call needs it.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val work = PeriodicWorkRequest.Builder(
                SubscriptionWorker::class.java, delay.minutes, TimeUnit.MINUTES)
                .addTag(TAG)
                .setConstraints(constraints)
                .build()

            // TAG is both the unique name and the tag, so setWorker keeps one schedule and
            // cancelWorker, which cancels by tag, stops it.
            WorkManager.getInstance(LibraryWrapper.context).enqueueUniquePeriodicWork(
                TAG, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, work)
        }

        /**
         * Used to stop the worker.
         */
        fun cancelWorker() {
            WorkManager.getInstance(LibraryWrapper.context).cancelAllWorkByTag(TAG)
        }
    }

    override fun doWork(): Result {
        // Without an initialised Firebase app there is nothing to subscribe with.
        if (!LibraryWrapper.isFirebaseInitialised) {
            // A failure ends this run without a retry, but a periodic request still runs again at
            // its next interval.
            return Result.failure()
        }

        val messaging = FirebaseMessaging.getInstance()
        // Turned into a set so the differences below ignore duplicate ids.
        val enabledIds = FavouritesWrapper.getFavouriteEnabledIds().toSet()
        val subscribedIds = PreferenceWrapper.getStringSet(SUBSCRIBED_IDS_KEY)

        // For example, enabled {a, b} and saved {b, c} subscribe a, unsubscribe c and save {a, b}.
        // Tasks.await blocks this background thread until each call ends and throws when a call
        // fails, which lands in the catch.
        return try {
            (enabledIds - subscribedIds).forEach { Tasks.await(messaging.subscribeToTopic(it)) }
            (subscribedIds - enabledIds).forEach { Tasks.await(messaging.unsubscribeFromTopic(it)) }
            // Saved only after every call succeeded; subscribing again to a topic is harmless.
            PreferenceWrapper.saveStringSet(SUBSCRIBED_IDS_KEY, enabledIds)
            Result.success()
        } catch (e: Exception) {
            // A failed call, e.g. without network, is tried again later.
            Result.retry()
        }
    }
}
