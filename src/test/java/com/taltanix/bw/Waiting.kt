/*
 * Polls the condition right after each main-looper idle, 100 rounds with a 50 ms sleep between
 * them, and fails with an AssertionError once the rounds run out.
 */
package com.taltanix.bw

import org.robolectric.shadows.ShadowLooper

/**
 * Replies of the local servers arrive on background threads: runs the main looper until the
 * condition holds, for five seconds at most.
 */
fun waitFor(condition: () -> Boolean) {
    repeat(100) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("condition not met in time")
}
