/*
 * Builds a Match from JSON in two passes. Gson first fills the keyed fields. The incident array is
 * then read again by hand and fanned out into three fresh lists: substitutions, other incidents,
 * and display rows with period headers.
 */
package com.taltanix.bw.io.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.data.models.api.main.Match
import java.lang.reflect.Type

/**
 * Reads a match detail reply. The keyed fields are read as usual; the incidents under "incs" are
 * then split into the match's incident and substitute lists, and laid out as info rows with a
 * header row where a new period starts.
 */
class GetMatchDetailDeserializer : JsonDeserializer<Match> {

    /**
     * A plain Gson without this deserializer, so reading the match does not call it again.
     */
    private val gson = Gson()

    private val incidentListType: Type = object : TypeToken<ArrayList<InfoIncident>>() {}.type

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Match {
        val match = gson.fromJson(json, Match::class.java)

        // A missing "incs" key, or a value that is not an array, gives no incidents, so all three
        // lists end up empty but never null.
        val incidentsJson = json.asJsonObject.get(INCIDENTS_KEY)
        // Incidents keep the order the server sends them in.
        val incidents: ArrayList<InfoIncident> =
            if (incidentsJson != null && incidentsJson.isJsonArray) gson.fromJson(incidentsJson, incidentListType)
            else ArrayList()

        // These fresh lists replace whatever the first pass set under the same fields.
        match.incident = ArrayList()
        match.substitute = ArrayList()
        match.infoIncidents = ArrayList()

        var activePeriod: String? = null
        for (incident in incidents) {
            // Any type other than the three substitution kinds goes to incident, including a type
            // that fromId does not map to one of them.
            when (IncidentType.fromId(incident.typeOfIncident)) {
                IncidentType.SUBSTITUTION, IncidentType.SUBSTITUTION_IN, IncidentType.SUBSTITUTION_OUT ->
                    match.substitute.add(incident)
                else -> match.incident.add(incident)
            }

            // A header row opens each period, e.g. "1st half", before its first incident.
            if (incident.periodName != null && incident.periodName != activePeriod) {
                // Each period name is compared only with the last one seen: "1st half", "1st
                // half", "2nd half" give header, incident, incident, header, incident. An incident
                // with a null period adds no header and leaves activePeriod as it was.
                activePeriod = incident.periodName
                match.infoIncidents.add(InfoIncident().apply { period = activePeriod })
            }
            match.infoIncidents.add(incident)
        }

        return match
    }

    companion object {
        private const val INCIDENTS_KEY = "incs"
    }
}
