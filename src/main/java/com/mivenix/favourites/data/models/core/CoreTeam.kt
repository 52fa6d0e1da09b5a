/*
 * Gives the team fields shared across apps: the id as text and a full and a short name, each null
 * when missing.
 */
package com.mivenix.favourites.data.models.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The team fields the library works with. Apps extend it with their own fields.
 */
open class CoreTeam : Serializable {

    @SerializedName("id") var teamId: String? = null

    @SerializedName("name") var teamName: String? = null

    @SerializedName("short_name") var teamNameShort: String? = null
}
