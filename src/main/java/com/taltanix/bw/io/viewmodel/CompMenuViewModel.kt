/*
 * Two LiveData channels that keep their last value, so an observer attached later receives the
 * last action and state again; setting null clears either one.
 */
package com.taltanix.bw.io.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltanix.bw.data.enums.MenuActionEnum
import com.taltanix.bw.data.enums.MenuStateEnum

/**
 * Shared by the main activity and its screens: screens post toolbar actions and their menu state,
 * the activity observes both.
 */
class CompMenuViewModel : ViewModel() {

    val menuActionData = MutableLiveData<MenuActionEnum?>()

    val menuStateData = MutableLiveData<MenuStateEnum?>()
}
