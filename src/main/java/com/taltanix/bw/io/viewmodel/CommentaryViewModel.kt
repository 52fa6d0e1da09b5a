/*
 * Keeps the selected inning in LiveData, so the inning buttons and the commentary list follow one
 * choice.
 */
package com.taltanix.bw.io.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The inning whose ball by ball commentary is shown; the first until another is chosen.
 */
class CommentaryViewModel : ViewModel() {

    /**
     * An inning button; index is the inning's place in the match's innings.
     */
    enum class InningSlot(val index: Int) {
        Inning1(0),
        Inning2(1),
        Inning3(2),
        Inning4(3)
    }

    val selectedInningLiveData = MutableLiveData(InningSlot.Inning1)

    /**
     * Falls back to Inning1 if the LiveData holds null; selectInning sets the value directly, so
     * it must be called on the main thread.
     */
    val selectedInning: InningSlot
        get() = selectedInningLiveData.value ?: InningSlot.Inning1

    fun selectInning(slot: InningSlot) {
        selectedInningLiveData.value = slot
    }
}
