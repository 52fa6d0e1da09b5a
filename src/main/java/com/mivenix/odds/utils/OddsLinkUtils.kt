/*
 * Builds and opens an odds value's outside link. It returns early when odds are disabled or the
 * link is missing. Otherwise it adds the sport, the screen and an optional match id as query
 * parameters and starts an ACTION_VIEW intent.
 */
package com.mivenix.odds.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mivenix.odds.data.enums.OddsRemoteConfig
import com.mivenix.odds.data.enums.OddsScreen
import com.mivenix.odds.data.models.ApiOddsRow
import java.util.Locale

object OddsLinkUtils {

    /**
     * These three names are the query parameter names the opened page receives.
     */
    private const val PARAM_SPORT = "sport"
    private const val PARAM_SCREEN = "screen"
    private const val PARAM_MATCH_ID = "match_id"

    /**
     * Used to open the link of one odds value outside the app. The link gets the sport, the screen
     * and the match id as query parameters, so the other side knows where the tap came from.
     * Nothing opens when odds are disabled, or when the row has no value at that index or the value
     * has no link.
     * @param context The context that starts the viewer.
     * @param sport The sport; its lower-case enum name is sent.
     * @param screen The [OddsScreen] the tap came from.
     * @param matchId The match id; left out of the link when null.
     * @param oddsRemoteConfig The [OddsRemoteConfig] in force.
     * @param odds The odds row.
     * @param index The index of the tapped value in the row's values.
     */
    fun openOddsLink(
        context: Context,
        sport: Enum<*>,
        screen: OddsScreen,
        matchId: String?,
        oddsRemoteConfig: OddsRemoteConfig,
        odds: ApiOddsRow?,
        index: Int,
    ) {
        // The config is checked before anything else, so a disabled config opens nothing even when
        // the row has links.
        if (oddsRemoteConfig == OddsRemoteConfig.DISABLED) {
            return
        }
        // getOrNull makes a negative or too large index end the call instead of throwing.
        val link = odds?.values?.getOrNull(index)?.link ?: return

        // appendQueryParameter encodes each value and keeps any query the link already has, adding
        // the new parameters after it.
        val builder = Uri.parse(link).buildUpon()
            .appendQueryParameter(PARAM_SPORT, sport.name.lowercase(Locale.ROOT))
            .appendQueryParameter(PARAM_SCREEN, screen.name.lowercase(Locale.ROOT))
        matchId?.let {
            builder.appendQueryParameter(PARAM_MATCH_ID, it)
        }

        val intent = Intent(Intent.ACTION_VIEW, builder.build())
        // The context may be an application context, which can only start a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
