package com.taltanix.bw.data.models

import com.mivenix.favourites.data.models.core.CoreStage

import com.google.gson.annotations.SerializedName as b_2

open class Stage : CoreStage() {
    var isFavourite: Boolean = false

    /**
     * start and end stay 0, and pid null, until a value is assigned.
     */
    @b_2("start")
    var start: Long = 0

    @b_2("end")
    var end: Long = 0

    @b_2("type")
    var type: Int = 0

    @b_2("pid")
    var pid: Long? = null
}
