package com.taltanix.bw.data.models

/**
 * A row of the match info list: an incident, or, when period is set, the header that opens a
 * period. GetMatchDetailDeserializer builds the rows from the match's incidents.
 */
class InfoIncident : Incident() {

    /**
     * Set only on header rows; incident rows leave it null.
     */
    var period: String? = null
}
