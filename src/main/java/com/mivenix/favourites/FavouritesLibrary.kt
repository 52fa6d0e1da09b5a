/*
 * Holds the process-wide settings that LogUtils, StringUtils and AnalyticsWrapper read on every
 * call: the active sport, the debug flag and the translated languages. The setters are private, so
 * init and setSport are the only writers. Before init runs the defaults apply, so logs are
 * dropped, numbers use English digits and events carry the sport "unknown".
 */
package com.mivenix.favourites

import com.mivenix.favourites.data.enums.Sport

/**
 * The settings the app hands to the library when it starts.
 */
object FavouritesLibrary {

    /**
     * The sport the app shows. Analytics events are sent with it.
     */
    internal var activeSport: Sport = Sport.UNKNOWN
        private set

    /**
     * True in debug builds, where LogUtils writes to the log.
     */
    internal var isDebug: Boolean = false
        private set

    /**
     * The language codes the app is translated into, e.g. "en".
     */
    internal var languages: List<String> = emptyList()
        private set

    /**
     * Used to set up the library. Must run on app start, before the library is used.
     * @param sport The sport shown first.
     * @param isDebug True in debug builds.
     * @param languages The language codes the app is translated into.
     */
    fun init(sport: Sport, isDebug: Boolean, languages: List<String>) {
        this.activeSport = sport
        this.isDebug = isDebug
        this.languages = languages
    }

    /**
     * Used to set the sport the app shows.
     * @param sport The [Sport].
     */
    fun setSport(sport: Sport) {
        activeSport = sport
    }
}
