/*
 * Loads the live matches, converts them into score rows off the main thread and publishes the rows
 * through a LiveData.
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
import com.taltanix.bw.io.convert.ScoresConverter
import com.taltanix.bw.ui.adapter.recyclerview.ScoresRecyclerAdapter
import com.taltanix.bw.utils.CoroutinesUtils

import kotlinx.coroutines.launch

/**
 * The live tab's data: the matches in progress of the active sport, as list rows.
 */
class LiveViewModel(application: Application) : AndroidViewModel(application) {

    val matches = MutableLiveData<ArrayList<ScoresRecyclerAdapter.AdapterScoreItem>>()

    /**
     * A failed call posts nothing, so the list keeps its last rows.
     */
    fun callLiveEndpoint() {
        MainRetrofitApi.getLiveMatches(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any is List<*>) {
                    // The conversion runs in viewModelScope, so it is cancelled when the view
                    // model is cleared, and on the data-processing dispatcher, which is why
                    // postValue is used rather than setting the value.
                    viewModelScope.launch(CoroutinesUtils.dispatcherForDataProcessing) {
                        // filterIsInstance drops any element that is not an ExtendedMatch, and the
                        // copy into an ArrayList matches convertScoreV1's parameter type.
                        matches.postValue(ScoresConverter.convertScoreV1(ArrayList(any.filterIsInstance<ExtendedMatch>()), ActiveFragmentEnum.LIVE))
                    }
                }
            }
        })
    }
}
