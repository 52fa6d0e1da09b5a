// Stand-in for Huawei HMS analytics' HiAnalyticsInstance (HMS analytics is not served). The
// project calls none of its members; it records nothing.
package com.huawei.hms.analytics;

public class HiAnalyticsInstance {

    HiAnalyticsInstance() {
    }
}
