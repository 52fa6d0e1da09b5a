/*
 * Loads a stage by id and publishes it through one LiveData that every observer of the screen
 * shares.
 */
package com.taltanix.bw.io.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.api.main.Stage

/**
 * The stage of the stage detail screen, shared by the screen and its tabs.
 */
class StageDetailViewModel : ViewModel() {

    /**
     * The stage with its matches, standings, top scorers and team stats; null when the last load
     * failed.
     */
    val stageLiveData = MutableLiveData<Stage?>()

    fun getLeague(stageId: String?) {
        MainRetrofitApi.getStage(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                // Like a failure, a reply that is not a Stage posts null, so a stage shown before
                // is replaced and observers must handle null.
                stageLiveData.postValue(any as? Stage)
            }

            override fun onError(error: String?) {
                stageLiveData.postValue(null)
            }
        }, stageId)
    }
}
