/*
 * Fetches the live matches and turns their count into the badge text, held in a LiveData.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.mivenix.favourites.utils.StringUtils

/**
 * The main activity's data: the number of live matches that the bottom menu's badge shows.
 */
class HomeActivityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds no value until the first successful reply, so observers receive nothing before then.
     */
    private val liveSum = MutableLiveData<String>()

    /**
     * The live count as text; empty when no match is live.
     */
    fun getData(): LiveData<String> = liveSum

    fun callEndpoint() {
        MainRetrofitApi.getLiveMatches(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                // A failed call leaves the badge as it was.
                if (any is List<*>) {
                    // postValue lets the callback deliver from any thread. For example, seven live
                    // matches post StringUtils.translateNumber(7), and an empty list posts an
                    // empty string.
                    liveSum.postValue(if (any.isEmpty()) "" else StringUtils.translateNumber(any.size))
                }
            }
        })
    }
}
