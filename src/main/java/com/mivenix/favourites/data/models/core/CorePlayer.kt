package com.mivenix.favourites.data.models.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The player fields the library works with. Apps extend it with their own fields.
 */
open class CorePlayer : Serializable {

    /**
     * The position id, read as an enum through ParticipantPositionEnum.fromId.
     */
    @SerializedName("position") var position: Int? = null
}
