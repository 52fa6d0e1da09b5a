package com.mivenix.favourites.utils

import android.content.Intent
import android.os.Bundle
import com.mivenix.favourites.data.enums.Sport

object BundleUtils {

    /**
     * Used for key id of sport to pass to [Intent.putExtras].
     */
    private const val SPORT_ID_KEY = "SPORT_ID_KEY"

    /**
     * Used for key id of match to pass to [Intent.putExtras].
     */
    private const val MATCH_ID_KEY = "MATCH_ID_KEY"

    /**
     * Used for key id of stage to pass to [Intent.putExtras].
     */
    private const val STAGE_ID_KEY = "STAGE_ID_KEY"

    /**
     * Used to get bundle.
     * @param sport The [Sport].
     * @param matchId The match id.
     * @param stageId The stage id.
     * @return The bundle.
     */
    fun getBundle(
        sport: Sport?, matchId: String?, stageId: String?,
    ): Bundle {
        // Null arguments are left out of the bundle, so readers see those keys as absent.
        return Bundle().apply {
            sport?.let {
                putInt(SPORT_ID_KEY, it.id)
            }
            matchId?.let {
                putString(MATCH_ID_KEY, it)
            }
            stageId?.let {
                putString(STAGE_ID_KEY, it)
            }
        }
    }

    /**
     * Used to get bundle's data.
     * @param intent The [Intent].
     * @return The data bundle.
     */
    fun getBundleData(
        intent: Intent?,
    ): BundleData? {
        return if (intent != null && intent.extras != null) {
            // Both the sport and match keys must be present. The stage id is never read back here.
            if (intent.extras!!.containsKey(SPORT_ID_KEY) &&
                intent.extras!!.containsKey(MATCH_ID_KEY)
            ) {
                val sportId: Int = intent.extras!!.getInt(SPORT_ID_KEY)
                // This can still be null if the key holds a value that is not a String.
                val matchId: String? = intent.extras!!.getString(MATCH_ID_KEY)
                // An unrecognised id and Sport.UNKNOWN both make the result null.
                Sport.fromId(sportId)?.let {
                    if (it != Sport.UNKNOWN) {
                        return BundleData(
                            sport = it,
                            matchId = matchId,
                        )
                    }
                }
            }
            null
        } else {
            null
        }
    }

    /**
     * The data read from the bundle.
     * @param sport the [Sport].
     * @param matchId The match id.
     */
    class BundleData(
        val sport: Sport,
        val matchId: String?,
    )

}
