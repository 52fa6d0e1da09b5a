/*
 * Lists the ranking criteria for top scorers as plain constants.
 */
package com.taltanix.bw.data.enums

/**
 * The value top scorers are ranked by.
 */
enum class TopScorersTypeEnum {
    GOALS,
    ASSISTS,
    POINTS
}
