/*
 * Stage model read by Gson that adds start, end, type and an optional pid to CoreStage, with
 * isFavourite starting false.
 */
package com.taltanix.bw.data.models

import com.mivenix.favourites.data.models.core.CoreStage

import com.google.gson.annotations.SerializedName

open class Stage : CoreStage() {
    var isFavourite: Boolean = false

    @SerializedName("start")
    var start: Long = 0

    @SerializedName("end")
    var end: Long = 0

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("pid")
    var pid: Long? = null
}
