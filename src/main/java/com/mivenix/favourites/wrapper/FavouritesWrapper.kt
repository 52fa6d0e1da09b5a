/*
 * Keeps favourite ids as one string set per sport and kind of favourite, and every public method
 * reads and writes through getIds and saveIds. Each setter reads the whole set, adds or removes
 * one id, and writes the whole set back. It posts a change event on the default EventBus only when
 * the set really changed. The readers go to the preferences again on every call, so they always
 * see the latest save, and LibraryWrapper.context must be set before any call.
 */
package com.mivenix.favourites.wrapper

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.data.models.bus.OnFavouriteMatchChanged
import com.mivenix.favourites.data.models.bus.OnFavouriteStageChanged
import com.mivenix.favourites.data.models.core.CoreMatch
import org.greenrobot.eventbus.EventBus

/**
 * Keeps the ids of favourite matches, teams and stages, per sport, in [PreferenceWrapper]. Each
 * change is posted on the default EventBus.
 */
object FavouritesWrapper {

    /**
     * Used to get the ids of the favourite matches.
     * @param sport The [Sport].
     * @return The ids, in no particular order.
     */
    fun getMatchFavouriteIds(sport: Sport): List<String> {
        return getIds(sport, Type.MATCH)
    }

    /**
     * Used to get the ids of the favourite teams.
     * @param sport The [Sport].
     * @return The ids, in no particular order.
     */
    fun getTeamFavouriteIds(sport: Sport): List<String> {
        return getIds(sport, Type.TEAM)
    }

    /**
     * Used to get the ids of the favourite stages.
     * @param sport The [Sport].
     * @return The ids, in no particular order.
     */
    fun getStageFavouriteIds(sport: Sport): List<String> {
        return getIds(sport, Type.STAGE)
    }

    /**
     * The setting that turns the favourites' notifications on, true until turned off.
     */
    const val NOTIFICATION_ENABLED_KEY = "NOTIFICATION_ENABLED"

    /**
     * Used to get the ids that notifications are enabled for. While notifications are on, every
     * favourite gets them, so this holds each favourite of every sport and kind, named as its
     * subscription topic, e.g. "cricket_match_123".
     * @return The ids, empty when there are no favourites or notifications are off.
     */
    fun getFavouriteEnabledIds(): List<String> {
        // The switch is read first, so while notifications are off no favourite set is read at
        // all.
        if (!PreferenceWrapper.isBooleanDefaultTrue(NOTIFICATION_ENABLED_KEY)) return emptyList()
        // Sports are walked in enum order and, within each sport, the kinds in enum order.
        // Kotlin's lowercase() without a locale does not depend on the device language, so MATCH
        // always becomes "match".
        return Sport.entries.flatMap { sport ->
            Type.entries.flatMap { type ->
                getIds(sport, type).map { "${sport.backendValue}_${type.name.lowercase()}_$it" }
            }
        }
    }

    /**
     * Used to test whether a match is a favourite.
     * @param sport The [Sport].
     * @param matchId The match id.
     * @param teamIds The ids of the match's teams; null ids are skipped.
     * @return True when the match or any of its teams is a favourite.
     */
    fun isMatchFavourite(sport: Sport, matchId: String, vararg teamIds: String?): Boolean {
        // A favourite team makes each of its matches a favourite too.
        val teamFavouriteIds = getTeamFavouriteIds(sport)
        // Both sets are read before the test. For example, with no favourite matches, team
        // favourites {"7"} and teamIds (null, "7"), the null is skipped and "7" matches, so the
        // result is true.
        return getMatchFavouriteIds(sport).contains(matchId) ||
                teamIds.any { it != null && teamFavouriteIds.contains(it) }
    }

    /**
     * Used to test whether a stage is a favourite.
     * @param sport The [Sport].
     * @param stageId The stage id.
     * @return False for a null id.
     */
    fun isStageFavourite(sport: Sport, stageId: String?): Boolean {
        return stageId != null && getStageFavouriteIds(sport).contains(stageId)
    }

    /**
     * Used to add or remove a favourite stage. [OnFavouriteStageChanged] is posted only when the
     * favourites changed.
     * @param sport The [Sport].
     * @param stageId The stage id; a null id changes nothing.
     * @param isFavourite True to add, false to remove.
     */
    fun setStageFavourite(sport: Sport, stageId: String?, isFavourite: Boolean) {
        if (stageId == null) return
        val ids = getIds(sport, Type.STAGE).toSet()
        // Set arithmetic makes repeats harmless. Adding an id that is already stored, or removing
        // one that is not, gives an equal set, so nothing is saved and no event is posted.
        val newIds = if (isFavourite) ids + stageId else ids - stageId
        if (newIds != ids) {
            saveIds(sport, Type.STAGE, newIds)
            // SharedPreferences apply() updates memory before it returns, so a subscriber that
            // reads the favourites at once already sees the new set.
            EventBus.getDefault().post(OnFavouriteStageChanged())
        }
    }

    /**
     * Used to add or remove a favourite match. [OnFavouriteMatchChanged] is posted only when the
     * favourites changed.
     * @param sport The [Sport].
     * @param matchId The match id.
     * @param isFavourite True to add, false to remove.
     */
    fun setMatchFavourite(sport: Sport, matchId: String, isFavourite: Boolean) {
        // This follows the same flow as setStageFavourite, but the id can't be null, so every call
        // reaches the set comparison.
        val ids = getIds(sport, Type.MATCH).toSet()
        val newIds = if (isFavourite) ids + matchId else ids - matchId
        if (newIds != ids) {
            saveIds(sport, Type.MATCH, newIds)
            EventBus.getDefault().post(OnFavouriteMatchChanged())
        }
    }

    /**
     * Used to drop the favourite matches that the server no longer returns.
     * [OnFavouriteMatchChanged] is posted only when some were dropped.
     * @param sport The [Sport].
     * @param response The matches ([CoreMatch]) the server returned for the favourite ids. Any
     * other response, such as null, changes nothing.
     */
    fun cleanUpMatchFavourites(sport: Sport, response: Any?) {
        // Anything that is not a List, null included, returns before the stored ids are read.
        val matches = response as? List<*> ?: return
        // Elements that are not CoreMatch, and matches whose matchId is null, are skipped rather
        // than failing.
        val returnedIds = matches.mapNotNull { (it as? CoreMatch<*>)?.matchId }.toSet()
        val ids = getIds(sport, Type.MATCH).toSet()
        // Returned ids that are not favourites are ignored. For example, stored {a, b, c} and
        // returned {a, c, d} keep {a, c}, which differs from the stored set, so it is saved and
        // the event is posted. An empty list keeps nothing and clears every favourite match of
        // that sport.
        val keptIds = ids.intersect(returnedIds)
        if (keptIds != ids) {
            saveIds(sport, Type.MATCH, keptIds)
            EventBus.getDefault().post(OnFavouriteMatchChanged())
        }
    }

    /**
     * Used to get the stored ids.
     * @param sport The [Sport].
     * @param type The kind of favourite.
     */
    private fun getIds(sport: Sport, type: Type): List<String> {
        // The list comes from a set, so it has no duplicates; its order is the set's iteration
        // order.
        return PreferenceWrapper.getStringSet(getKey(sport, type)).toList()
    }

    /**
     * Used to store ids in place of the stored ones.
     * @param sport The [Sport].
     * @param type The kind of favourite.
     * @param ids The ids.
     */
    private fun saveIds(sport: Sport, type: Type, ids: Set<String>) {
        PreferenceWrapper.saveStringSet(getKey(sport, type), ids)
    }

    /**
     * Used to get the preference key, e.g. "FAVOURITES_STAGE_3".
     * @param sport The [Sport].
     * @param type The kind of favourite.
     */
    private fun getKey(sport: Sport, type: Type): String {
        // Sport and kind both go into the key, so each pair has its own set and the same id can be
        // a favourite under several pairs.
        return "FAVOURITES_${type.name}_${sport.id}"
    }
}
