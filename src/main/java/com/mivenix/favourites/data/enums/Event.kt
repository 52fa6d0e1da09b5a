/*
 * Lists analytics events that AnalyticsWrapper.trackEvent sends with only the sport attached.
 */
package com.mivenix.favourites.data.enums

/**
 * Analytics events without a value. The event is logged under its name in lower case, e.g.
 * "ads_allowed".
 */
enum class Event {
    ADS_ALLOWED,
    ADS_BLOCKED,
}
