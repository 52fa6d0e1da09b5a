/*
 * Schedules and runs an hourly background job that removes expired matches from the favourites of
 * whichever sport is active when the job runs. setWorker registers the job as unique periodic work
 * and cancelWorker cancels it, both keyed by TAG, which serves as both the unique work name and
 * the tag. The job runs only while a network connection is available. doWork only delegates to
 * FavouriteUtils and reports success.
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
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.utils.FavouriteUtils

import java.util.concurrent.TimeUnit

class ClearFavouritesWorker(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    companion object {

        private const val TAG = "ClearFavouritesWorker"

        fun setWorker() {

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val myWorkBuilder = PeriodicWorkRequest.Builder(
                ClearFavouritesWorker::class.java, 1L, TimeUnit.HOURS)
                .addTag(TAG)
                .setConstraints(constraints)
                .setInitialDelay(5, TimeUnit.SECONDS)

            val myWork = myWorkBuilder.build()

            WorkManager.getInstance(App.instance.applicationContext).enqueueUniquePeriodicWork(
                TAG, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, myWork)
        }

        fun cancelWorker() {
            WorkManager.getInstance(App.instance.applicationContext).cancelAllWorkByTag(TAG)
        }
    }

    override fun doWork(): Result {

        FavouriteUtils.cleanUpExpiredMatches(SportHelper.getActiveSport())

        return Result.success()
    }
}
