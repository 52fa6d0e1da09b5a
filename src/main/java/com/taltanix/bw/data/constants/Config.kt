/*
 * Holds build-wide constants; const values are inlined where they are used.
 */
package com.taltanix.bw.data.constants

import com.taltanix.bw.root.BuildConfig

object Config {
    /**
     * True in debug builds; App passes it to FavouritesLibrary.init as isDebug.
     */
    const val BUILD_CONFIG = BuildConfig.DEBUG
}
