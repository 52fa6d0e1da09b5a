package com.taltanix.bw.root.data.models.bus

import com.taltanix.bw.root.data.enums.BetSlipEnum

/**
 * Notification that the bet slip changed.
 */
class BusOnBetSlipChanged(val clazz: Class<*>, val betSlipEnum: BetSlipEnum)
