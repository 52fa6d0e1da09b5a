/*
 * Models one standings table whose rows Gson parses straight into SharedStandingsAdapter items.
 * Worked codes: 21 is a division home table, 12 a conference away table, and 0 the overall league
 * table. Lists and the name start non-null, so missing keys leave them empty instead of null.
 */
package com.taltanix.bw.data.models.standings.child

import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One standings table. code packs level and kind (see StandingsConverter): tens digit league (0),
 * conference (10) or division (20), units digit total (0), home (1) or away (2).
 */
class Table : Serializable {

    @SerializedName("code")
    var code: Int = 0

    /**
     * The conference or division name; empty for the league table.
     */
    @SerializedName("name")
    var name: String = ""

    /**
     * The rows, read straight into the standings adapter's items, which hold the team fields.
     */
    @SerializedName("teams")
    var teams: ArrayList<SharedStandingsAdapter.AdapterItem> = ArrayList()

    /**
     * Each legend ties a stage phase number to its label; an empty list means the table has no
     * legend.
     */
    @SerializedName("legends")
    var legends: ArrayList<Legend> = ArrayList()

    /**
     * What a place in the table leads to, e.g. stage phase 3 with its text.
     */
    class Legend : Serializable {
        @SerializedName("stage_phase")
        var stagePhase: Int = 0

        @SerializedName("stage_phase_text")
        var stagePhaseText: String = ""
    }
}
