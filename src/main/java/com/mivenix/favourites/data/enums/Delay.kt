/*
 * Gives workers a wait in minutes, which SubscriptionWorker.setWorker passes to a periodic
 * request.
 */
package com.mivenix.favourites.data.enums

/**
 * How long a worker waits between two runs.
 * @param minutes The wait in minutes. WorkManager repeats periodic work at most every 15 minutes.
 */
enum class Delay(val minutes: Long) {
    SHORT(15L),
}
