/*
 * Holds whether match videos are on. The value is false until loadState has read the stored state
 * from DataStore.
 */
package com.taltanix.bw.component.function

import com.mivenix.favourites.wrapper.DataStoreWrapper
import kotlinx.coroutines.flow.first

/**
 * Match videos in the match detail, on while the stored state says so.
 */
object FeatureMatchVideo {

    private const val FEATURE_MATCH_VIDEO_KEY = "FEATURE_MATCH_VIDEO"

    var isEnabled = false
        private set

    suspend fun loadState() {
        // Only the stored text "true" turns videos on; a missing value or any other text gives
        // false.
        isEnabled = DataStoreWrapper.getString(FEATURE_MATCH_VIDEO_KEY).first() == true.toString()
    }
}
