/*
 * Maps the backend's numeric incident type to a fixed English label. Lookups scan entries in
 * order, so a null or unknown id yields null instead of throwing. Ids must stay unique, because
 * fromId returns the first match.
 */
package com.taltanix.bw.data.enums

/**
 * Incident types by the id the backend sends as the incident's type. Ids 1 to 3 are the
 * substitutions, which carry the player going off.
 */
enum class IncidentType(val id: Int, val text: String) {
    SUBSTITUTION(1, "Substitution"),
    SUBSTITUTION_IN(2, "Substitution in"),
    SUBSTITUTION_OUT(3, "Substitution out"),
    YELLOW_CARD(4, "Yellow card"),
    SECOND_YELLOW_CARD(5, "Second yellow card"),
    RED_CARD(6, "Red card");

    companion object {
        /**
         * Null for an id no type has.
         */
        fun fromId(id: Int?): IncidentType? = entries.firstOrNull { it.id == id }

        /**
         * The label of the type, or null for an unknown id.
         */
        fun getText(id: Int?): String? = fromId(id)?.text
    }
}
