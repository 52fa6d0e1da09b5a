/*
 * Schedules a periodic background job that asks RemoteConfigWrapper to fetch and activate config.
 * Each completed fetch is announced on EventBus as a BusOnFeatureChanged. setWorker and
 * cancelWorker start and stop the schedule through one shared tag.
 */
package com.taltanix.bw.jetpack

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * Fetches and activates remote config while the main screen is started; the screens that show
 * remote features are told when a fetch has finished.
 */
class RemoteConfigWorker(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    companion object {

        private const val TAG = "RemoteConfigWorker"

        fun setWorker() {

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val myWork = PeriodicWorkRequest.Builder(
                RemoteConfigWorker::class.java, RemoteConfigWrapper.fetchInterval, TimeUnit.SECONDS)
                .addTag(TAG)
                .setConstraints(constraints)
                .build()

            // KEEP leaves already enqueued work and its period untouched, so calling setWorker
            // again is harmless but does not apply a changed fetchInterval; WorkManager also
            // raises any period below its 15-minute minimum to that minimum.
            WorkManager.getInstance(App.instance.applicationContext).enqueueUniquePeriodicWork(
                TAG, ExistingPeriodicWorkPolicy.KEEP, myWork)
        }

        fun cancelWorker() {
            WorkManager.getInstance(App.instance.applicationContext).cancelAllWorkByTag(TAG)
        }
    }

    override fun doWork(): Result {
        RemoteConfigWrapper.fetchAndActivate(object : RemoteConfigWrapper.RemoteConfigFetchInterface {
            override fun remoteConfigFetched() {
                EventBus.getDefault().post(BusOnFeatureChanged(RemoteConfigWorker::class.java))
            }
        })
        // Success is returned whatever the fetch's outcome; the post happens only if the wrapper
        // calls remoteConfigFetched.
        return Result.success()
    }
}
