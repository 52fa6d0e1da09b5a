/*
 * Team detail model that Gson fills from fixtures, results and participants arrays on top of
 * CoreTeam; each list starts empty, so a missing key leaves an empty list.
 */
package com.taltanix.bw.data.models

import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.extended.ExtendedTeam
import com.mivenix.favourites.data.models.core.CoreTeam

import com.google.gson.annotations.SerializedName

class TeamDetail : CoreTeam() {

    @SerializedName("fixtures")
    var fixturesList: ArrayList<ExtendedMatch> = ArrayList()

    @SerializedName("results")
    var resultList: ArrayList<ExtendedMatch> = ArrayList()

    @SerializedName("participants")
    var participantsList: ArrayList<ExtendedTeam> = ArrayList()

}
