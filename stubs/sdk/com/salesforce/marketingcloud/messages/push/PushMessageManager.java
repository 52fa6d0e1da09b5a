// Stand-in for the Salesforce Marketing Cloud SDK's PushMessageManager (not served). A plain
// stand-in: it holds whether push is on (off until enablePush()); no push is ever received.
package com.salesforce.marketingcloud.messages.push;

public class PushMessageManager {

    private volatile boolean pushEnabled;

    public PushMessageManager() {
    }

    /** Turns push on; true when it was off before. */
    public boolean enablePush() {
        boolean wasEnabled = pushEnabled;
        pushEnabled = true;
        return !wasEnabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
