/*
 * Sends every remote-config read, and the fetch, to one of two backends chosen on each call by
 * whether Google Play services are available. Every getter evaluates isGoogle again, so
 * availability is checked on every read rather than once, and both backends must expose matching
 * members. Other parts of the app, such as UserAccountWrapper, BetSlipWrapper and ShareUtils, read
 * their values through here. Fetch completion comes back through RemoteConfigFetchInterface.
 */
package com.taltanix.bw.wrapper.rc

import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.ApiGoogleUtils
import com.mivenix.odds.data.enums.OddsRemoteConfig

/**
 * The remote config that the app reads: Google's where Play services are available, Huawei's
 * elsewhere. Both backends share the defaults and the fetch interval defined here.
 */
object RemoteConfigWrapper {

    /**
     * Told when a fetch has finished, successful or not.
     */
    interface RemoteConfigFetchInterface {
        /**
         * Takes no argument, so a listener learns only that the fetch ended and then reads values
         * through the getters.
         */
        fun remoteConfigFetched()
    }

    /**
     * Minimum seconds between two fetches from the backend.
     */
    const val fetchInterval: Long = 3600

    /**
     * Values in force until the backend has served its own.
     */
    val defaults: Map<String, Any> = mapOf(
        "config_interval_short" to 30L,
        "config_interval_medium" to 60L,
        "config_interval_long" to 300L,
        "config_ads_delay" to 3000L,
        "config_sports" to "soccer,tennis,basketball,ice_hockey,cricket,american_football",
        "user_config" to """{"country": {"code": "ES", "phoneNumberPrefix": "+34"},
            |"languages": [{"name": "English", "code": "en-US"}, {"name": "Español", "code": "es-ES"}],
            |"url": {"baseAccountUrl": "https://account.scores.example/", "baseGraphQlUrl": "https://graphql.scores.example/",
            |"privacyPolicy": "https://scores.example/privacy", "termsAndConditions": "https://scores.example/terms"}}""".trimMargin()
    )

    /**
     * Recomputed on each access, so a change in availability switches the backend on the next
     * read.
     */
    private val isGoogle: Boolean
        get() = ApiGoogleUtils.isApiAvailable()

    fun fetchAndActivate(remoteConfigFetchInterface: RemoteConfigFetchInterface?) {
        // The listener is passed through unchanged and may be null.
        if (isGoogle) GoogleRemoteConfigWrapper.fetchAndActivate(remoteConfigFetchInterface)
        else HuaweiRemoteConfigWrapper.fetchAndActivate(remoteConfigFetchInterface)
    }

    /**
     * Every member below follows this pattern: the Google backend's member when isGoogle is true,
     * otherwise the Huawei member.
     */
    fun showAds(): Boolean = if (isGoogle) GoogleRemoteConfigWrapper.showAds() else HuaweiRemoteConfigWrapper.showAds()

    fun getAdsDelay(): Long = if (isGoogle) GoogleRemoteConfigWrapper.adsDelay else HuaweiRemoteConfigWrapper.adsDelay

    val adsUrl: String
        get() = if (isGoogle) GoogleRemoteConfigWrapper.adsUrl else HuaweiRemoteConfigWrapper.adsUrl

    val oddsRemoteConfig: OddsRemoteConfig
        get() = if (isGoogle) GoogleRemoteConfigWrapper.oddsRemoteConfig() else HuaweiRemoteConfigWrapper.oddsRemoteConfig()

    fun isCountrySpain(): Boolean = if (isGoogle) GoogleRemoteConfigWrapper.isCountrySpain else HuaweiRemoteConfigWrapper.isCountrySpain

    fun isCountryCanada(): Boolean = if (isGoogle) GoogleRemoteConfigWrapper.isCountryCanada else HuaweiRemoteConfigWrapper.isCountryCanada

    fun isCountryMexico(): Boolean = if (isGoogle) GoogleRemoteConfigWrapper.isCountryMexico else HuaweiRemoteConfigWrapper.isCountryMexico

    fun isCountryUnitedStates(): Boolean = if (isGoogle) GoogleRemoteConfigWrapper.isCountryUnitedStates else HuaweiRemoteConfigWrapper.isCountryUnitedStates

    fun getMenuBottomQuizzesUrl(): String = if (isGoogle) GoogleRemoteConfigWrapper.menuBottomQuizzesUrl else HuaweiRemoteConfigWrapper.menuBottomQuizzesUrl

    val menuBottomCustomItem: String
        get() = if (isGoogle) GoogleRemoteConfigWrapper.menuBottomCustomItem else HuaweiRemoteConfigWrapper.menuBottomCustomItem

    /**
     * Returned as a raw string, and parsing is left to the caller.
     */
    fun getOnboardingConfig(): String = if (isGoogle) GoogleRemoteConfigWrapper.onboardingConfig else HuaweiRemoteConfigWrapper.onboardingConfig

    fun getWeeklyContestUrl(): String = if (isGoogle) GoogleRemoteConfigWrapper.weeklyContestUrl else HuaweiRemoteConfigWrapper.weeklyContestUrl

    val intervalShort: Long
        get() = if (isGoogle) GoogleRemoteConfigWrapper.intervalShort else HuaweiRemoteConfigWrapper.intervalShort

    /**
     * The JSON string that UserAccountWrapper.userConfig parses. Its entry in defaults supplies a
     * country, languages and account URLs.
     */
    val userConfig: String
        get() = if (isGoogle) GoogleRemoteConfigWrapper.userConfig else HuaweiRemoteConfigWrapper.userConfig

    /**
     * Read by BetSlipWrapper.isEnabled.
     */
    val isBetSlipEnabled: Boolean
        get() = if (isGoogle) GoogleRemoteConfigWrapper.isBetSlipEnabled else HuaweiRemoteConfigWrapper.isBetSlipEnabled

    /**
     * Read by SalesForceWrapper.isEnabled.
     */
    val isSalesForceEnabled: Boolean
        get() = if (isGoogle) GoogleRemoteConfigWrapper.isSalesForceEnabled else HuaweiRemoteConfigWrapper.isSalesForceEnabled

    /**
     * A Long, not a Boolean like the other feature switches here.
     */
    val bettingTools: Long
        get() = if (isGoogle) GoogleRemoteConfigWrapper.bettingTools else HuaweiRemoteConfigWrapper.bettingTools

    val drawerAviatorUrl: String
        get() = if (isGoogle) GoogleRemoteConfigWrapper.drawerAviatorUrl else HuaweiRemoteConfigWrapper.drawerAviatorUrl

    val drawerBetwaySelectUrl: String
        get() = if (isGoogle) GoogleRemoteConfigWrapper.drawerBetwaySelectUrl else HuaweiRemoteConfigWrapper.drawerBetwaySelectUrl

    val predictorConfig: String
        get() = if (isGoogle) GoogleRemoteConfigWrapper.predictorConfig else HuaweiRemoteConfigWrapper.predictorConfig

    val isTvChannelEnabled: Boolean
        get() = if (isGoogle) GoogleRemoteConfigWrapper.isTvChannelEnabled else HuaweiRemoteConfigWrapper.isTvChannelEnabled

    val weeklyPollUrl: String
        get() = if (isGoogle) GoogleRemoteConfigWrapper.weeklyPollUrl else HuaweiRemoteConfigWrapper.weeklyPollUrl

    val weeklyQuizUrl: String
        get() = if (isGoogle) GoogleRemoteConfigWrapper.weeklyQuizUrl else HuaweiRemoteConfigWrapper.weeklyQuizUrl

    val drawerPromotionLinks: String
        get() = if (isGoogle) GoogleRemoteConfigWrapper.drawerPromotionLinks else HuaweiRemoteConfigWrapper.drawerPromotionLinks

    val isContestIndiaEnabled: Boolean
        get() = if (isGoogle) GoogleRemoteConfigWrapper.isContestIndiaEnabled else HuaweiRemoteConfigWrapper.isContestIndiaEnabled

    /**
     * The link that ShareUtils appends to its share text. The backend members have a different
     * name from this property.
     */
    val appLinkConfig: String
        get() = if (isGoogle) GoogleRemoteConfigWrapper.betwayAppLinkConfig else HuaweiRemoteConfigWrapper.betwayAppLinkConfig

    /**
     * The config_sports default holds six comma-separated sport names, and each backend returns
     * them here as a list of Sport values.
     */
    val sports: ArrayList<Sport>
        get() = if (isGoogle) GoogleRemoteConfigWrapper.sports else HuaweiRemoteConfigWrapper.sports
}
