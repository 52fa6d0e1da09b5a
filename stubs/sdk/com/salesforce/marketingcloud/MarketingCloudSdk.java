// Stand-in for the Salesforce Marketing Cloud SDK's MarketingCloudSdk (not served). A plain
// stand-in with what SalesForceWrapper calls: the process's SDK instance and its push manager.
// Nothing is sent or received.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public class MarketingCloudSdk {

    private static MarketingCloudSdk instance;

    private final PushMessageManager pushMessageManager = new PushMessageManager();

    MarketingCloudSdk() {
    }

    /** The one SDK instance of the process. */
    public static synchronized MarketingCloudSdk getInstance() {
        if (instance == null) {
            instance = new MarketingCloudSdk();
        }
        return instance;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }
}
