/*
 * Gives the stage fields shared across apps, each read from a short backend key and left null when
 * the key is missing. They match the four values AnalyticsWrapper.trackDetailStage takes.
 */
package com.mivenix.favourites.data.models.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The stage fields the library works with. Apps extend it with their own fields.
 */
open class CoreStage : Serializable {

    @SerializedName("st_id") var stageId: String? = null

    @SerializedName("st_name") var stageName: String? = null

    @SerializedName("c_id") var countryId: String? = null

    @SerializedName("c_name") var countryName: String? = null
}
