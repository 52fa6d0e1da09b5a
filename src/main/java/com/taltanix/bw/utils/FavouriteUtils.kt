/*
 * Removes a sport's favourite matches that the server no longer returns. It launches on a fresh IO
 * scope not tied to any lifecycle, requests the stored favourite ids and hands the raw response to
 * the favourites wrapper.
 */
package com.taltanix.bw.utils

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FavouriteUtils {

    fun cleanUpExpiredMatches(sport: Sport) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val matchIds = FavouritesWrapper.getMatchFavouriteIds(sport)
                MainRetrofitApi.getFavouriteMatches(object : BaseRetrofitApi.ResponseInterface {
                    override fun onSuccess(response: Any?) {
                        // keep only the favourites of matches the server still returns
                        FavouritesWrapper.cleanUpMatchFavourites(sport, response)
                    }

                    // A failed request leaves the stored favourites unchanged.
                    override fun onError(error: String?) {}
                }, matchIds)
            } catch (e: Exception) {
                // clean-up is best effort, failures are ignored
            }
        }
    }
}
