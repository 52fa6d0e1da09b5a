/*
 * Extends CorePlayer with jersey and team details, and maps the inherited position to
 * ParticipantPositionEnum whenever it is read.
 */
package com.taltanix.bw.data.models.extended

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.data.enums.ParticipantPositionEnum
import com.mivenix.favourites.data.models.core.CorePlayer

open class ExtendedPlayer : CorePlayer() {

    var jerseyNumber: String? = null

    /**
     * Gson fills this from the JSON key team_id.
     */
    @SerializedName("team_id")
    var teamId: String? = null

    var teamName: String? = null

    /**
     * Computed from position on every access, so nothing is cached.
     */
    val participantPosition: ParticipantPositionEnum
        get() = ParticipantPositionEnum.fromId(this.position)

}
