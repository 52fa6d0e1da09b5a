/*
 * Only reads the remote-config contest flag; no location or country check happens here.
 */
package com.taltanix.bw.component.ui.drawer.features

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper

/**
 * The contest that remote config turns on in India; its input opens at start while it runs.
 */
object DrawerIndiaContestComponent {

    fun checkIfShowContest(): Boolean = RemoteConfigWrapper.isContestIndiaEnabled
}
