package com.taltanix.bw.wrapper

import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * Push messages through Salesforce Marketing Cloud.
 */
object SalesForceWrapper {

    /** Whether Salesforce push is on, which counts as a feature that sends notifications. */
    fun isEnabled(): Boolean = MarketingCloudSdk.getInstance().pushMessageManager.isPushEnabled

    /** Turns Salesforce push on; MainActivity calls it once notifications are permitted. */
    fun enablePush() {
        MarketingCloudSdk.getInstance().pushMessageManager.enablePush()
    }
}
