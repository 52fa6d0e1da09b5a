// Stand-in for Huawei HMS analytics' HiAnalytics entry point (HMS analytics is not served).
// A plain stand-in: HuaweiAnalyticsWrapper.init gets the instance, which records nothing.
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {

    private static HiAnalyticsInstance instance;

    private HiAnalytics() {
    }

    /** The one analytics instance of the process. */
    public static synchronized HiAnalyticsInstance getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        if (instance == null) {
            instance = new HiAnalyticsInstance();
        }
        return instance;
    }
}
