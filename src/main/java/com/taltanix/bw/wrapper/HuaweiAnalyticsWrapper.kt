/*
 * Creates the HMS analytics instance on the first init call and keeps it. Later calls leave it
 * unchanged.
 */
package com.taltanix.bw.wrapper

import android.content.Context
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance

/**
 * Huawei (HMS) analytics: the instance is created once, from App.asyncInit.
 */
object HuaweiAnalyticsWrapper {

    private var analytics: HiAnalyticsInstance? = null

    fun init(context: Context) {
        if (analytics == null) {
            // The application context is passed when it is non-null, otherwise the given context
            // itself.
            analytics = HiAnalytics.getInstance(context.applicationContext ?: context)
        }
    }
}
