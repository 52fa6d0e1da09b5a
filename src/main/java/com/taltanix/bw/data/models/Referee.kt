package com.taltanix.bw.data.models

import com.mivenix.favourites.data.enums.ParticipantKindEnum

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * A match official: referee or umpire, told apart by participantKind.
 */
class Referee : Serializable {

    @b_2("name")
    var name: String? = null

    @b_2("kn")
    var participantKind: Int? = null

    /**
     * Read from participantKind on every access; null for an unknown kind.
     */
    val participantKindType: ParticipantKindEnum?
        get() = ParticipantKindEnum.fromId(participantKind)
}
