package com.taltanix.bw.data.models

import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.extended.ExtendedTeam
import com.mivenix.favourites.data.models.core.CoreTeam

import com.google.gson.annotations.SerializedName as b_2

/**
 * These lists start empty, not null, so they can be iterated without null checks.
 */
class TeamDetail : CoreTeam() {

    @b_2("fixtures")
    var fixturesList: ArrayList<ExtendedMatch> = ArrayList()

    @b_2("results")
    var resultList: ArrayList<ExtendedMatch> = ArrayList()

    @b_2("participants")
    var participantsList: ArrayList<ExtendedTeam> = ArrayList()

}
