/*
 * Controls Salesforce push with a remote-config flag and turns it on through the Marketing Cloud
 * SDK's push message manager.
 */
package com.taltanix.bw.wrapper

import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * Push messages through Salesforce Marketing Cloud.
 */
object SalesForceWrapper {

    /** Whether remote config turns Salesforce push on, a feature that sends notifications. */
    fun isEnabled(): Boolean = RemoteConfigWrapper.isSalesForceEnabled

    /** Turns Salesforce push on; MainActivity calls it once notifications are permitted. */
    fun enablePush() {
        // isEnabled is not consulted here, and each call goes straight to the SDK.
        MarketingCloudSdk.getInstance().pushMessageManager.enablePush()
    }
}
