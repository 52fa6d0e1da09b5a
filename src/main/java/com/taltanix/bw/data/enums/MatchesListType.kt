/*
 * Names the three list kinds a match row can be drawn in.
 */
package com.taltanix.bw.data.enums

/**
 * Which list a match row is shown in; the results lists of a stage or team show every score value.
 */
enum class MatchesListType {
    MATCHES,
    RESULTS_STAGE,
    RESULTS_TEAM
}
