/*
 * Loads one match by id and publishes it through a single LiveData that all its observers share.
 */
package com.taltanix.bw.io.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.api.main.Match

/**
 * The match of the match detail screen, shared by its tabs. Each load posts the match, or null
 * when the call failed.
 */
class MatchDetailViewModel : ViewModel() {

    val matchLiveData = MutableLiveData<Match?>()

    fun getMatchDetail(matchId: String?) {
        MainRetrofitApi.getMatchDetail(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                // The safe cast posts null for a reply that is not a Match, so observers see it
                // like a failed call and must handle null.
                matchLiveData.postValue(any as? Match)
            }

            override fun onError(error: String?) {
                matchLiveData.postValue(null)
            }
        }, matchId)
    }
}
