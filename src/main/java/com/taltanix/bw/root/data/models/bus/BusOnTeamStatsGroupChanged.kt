/*
 * Event carrying a newly selected stats group, its stage and sender class.
 */
package com.taltanix.bw.root.data.models.bus

import com.taltanix.bw.root.data.enums.TeamStatsGroupEnum

class BusOnTeamStatsGroupChanged(
    val clazz: Class<*>,
    val stageId: String?,
    val group: TeamStatsGroupEnum
)
