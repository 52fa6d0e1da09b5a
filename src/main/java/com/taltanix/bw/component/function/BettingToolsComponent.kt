/*
 * Reads the remote value on each call, so a newly fetched config changes the answer at once.
 */
package com.taltanix.bw.component.function

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

/**
 * Betting tools are offered while remote config's betting_tools is above zero.
 */
object BettingToolsComponent {

    fun isAvailable(): Boolean = RemoteConfigWrapper.bettingTools > 0
}
