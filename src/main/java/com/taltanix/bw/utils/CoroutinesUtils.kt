package com.taltanix.bw.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers of the app's background work.
 */
object CoroutinesUtils {

    /**
     * For converting loaded data into screen items.
     */
    val dispatcherForDataProcessing: CoroutineDispatcher = Dispatchers.Default

    /**
     * For reading and writing files.
     */
    val dispatcherForFiles: CoroutineDispatcher = Dispatchers.IO
}
