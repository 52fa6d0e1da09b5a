/*
 * Carries a match official's name and raw kind number as Gson parses them. The typed kind is
 * derived on demand, so a change to participantKind changes it too.
 */
package com.taltanix.bw.data.models

import com.mivenix.favourites.data.enums.ParticipantKindEnum

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A match official: referee or umpire, told apart by participantKind.
 */
class Referee : Serializable {

    @SerializedName("name")
    var name: String? = null

    /**
     * Kept as the raw "kn" number, so a kind ParticipantKindEnum does not know still survives
     * parsing.
     */
    @SerializedName("kn")
    var participantKind: Int? = null

    /**
     * Read from participantKind on every access; null for an unknown kind.
     */
    val participantKindType: ParticipantKindEnum?
        get() = ParticipantKindEnum.fromId(participantKind)
}
