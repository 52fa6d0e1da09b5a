/*
 * Fetches matches for a from/to date range through MainRetrofitApi and publishes the results as
 * LiveData for the scores screen. The public callScoresEndpoint passes its arguments to the V1
 * request. The V3 request also fills the featured-matches list. Each response callback launches a
 * coroutine on the data-processing dispatcher in viewModelScope and converts the data there, so it
 * uses postValue rather than setValue.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.shared.ScoreRawDataV3
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter
import com.taltanix.bw.utils.CoroutinesUtils

import kotlinx.coroutines.launch

class MenuScoresViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Converted adapter items, tagged for the SCORES fragment; both request paths write this.
     */
    val itemsScoresMatches = MutableLiveData<ArrayList<ScoresRecyclerAdapter.AdapterScoreItem>>()
    /**
     * Only the V3 path writes this.
     */
    val itemsFeaturedMatches = MutableLiveData<ArrayList<ExtendedMatch>>()

    fun callScoresEndpoint(from: String?, to: String?) {
        callScoresEndpointV1(from, to)
    }

    private fun callScoresEndpointV1(from: String?, to: String?) {
        MainRetrofitApi.getMatchesByDateV1(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                // A null response posts nothing, so observers keep the last list they received.
                if (any != null) {
                    viewModelScope.launch(CoroutinesUtils.dispatcherForDataProcessing) {
                        itemsScoresMatches.postValue(ScoresConverter.convertScoreV1(any as ArrayList<ExtendedMatch>, ActiveFragmentEnum.SCORES))
                    }
                }
            }
        }, from, to)
    }

    private fun callScoresEndpointV3(from: String?, to: String?) {
        MainRetrofitApi.getMatchesByDateV3(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                // The type check also rejects null, so any other response leaves both LiveData
                // values unchanged.
                if (any is ScoreRawDataV3) {
                    viewModelScope.launch(CoroutinesUtils.dispatcherForDataProcessing) {
                        // Featured matches are posted before the converted scores, inside the same
                        // coroutine.
                        itemsFeaturedMatches.postValue(any.featuredMatches)
                        itemsScoresMatches.postValue(ScoresConverter.convertScoreV3(any, ActiveFragmentEnum.SCORES))
                    }
                }
            }
        }, from, to)
    }
}
