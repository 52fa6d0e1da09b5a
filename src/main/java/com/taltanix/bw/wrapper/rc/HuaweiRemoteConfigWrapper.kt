/*
 * Exposes the same settings as the Firebase-backed wrapper, but reads them from Huawei AppGallery
 * Connect remote configuration through AGConnectConfig. The first access to the object builds the
 * instance, runs a one-time clear check and then applies the shared defaults from
 * RemoteConfigWrapper. Unlike the Firebase path, no fetch interval is set and nothing is activated
 * at start-up. fetchAndActivate fetches values, applies them on success, records the fetch flag
 * and calls back on both outcomes, but posts no change event. Each property reads the currently
 * applied value on every access.
 */
package com.taltanix.bw.wrapper.rc

import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.taltanix.bw.helper.SportHelper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.EmulatorUtils
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig
import java.util.ArrayList

object HuaweiRemoteConfigWrapper {

    private const val TAG = "#HuaweiRemoteConfigWrapper#"

    /**
     * Built once, when the object is first accessed, and every getter below reads through this
     * instance.
     */
    private val remoteConfig: AGConnectConfig = getRemoteConfig()

    private fun getRemoteConfig(): AGConnectConfig {
        val config = AGConnectConfig.getInstance()
        // Clearing runs before applyDefault, so the defaults registered on the next line are not
        // removed by the clear.
        configResetCheck(config)

        config.applyDefault(RemoteConfigWrapper.defaults)

        return config
    }

    // Clears cached values once whenever the stored app version differs
    private fun configResetCheck(config: AGConnectConfig) {
        val version = PreferenceWrapper.getInt("app_version")
        // Saving 112 before clearing means later launches skip this branch and keep their cached
        // values until the compared number changes.
        if (version != 112) {
            PreferenceWrapper.saveInt("app_version", 112)
            config.clearAll()
        }
    }

    fun fetchAndActivate(remoteConfigFetchInterface: RemoteConfigWrapper.RemoteConfigFetchInterface?) {
        LogUtils.d(TAG, "fetchAndActivate", "Started")
        remoteConfig.fetch()
            .addOnSuccessListener { values ->
                remoteConfig.apply(values)
                // The flag is written only on success, so a failed fetch leaves the stored value
                // unchanged.
                PreferenceWrapper.saveBoolean("REMOTE_CONFIG_FETCHED", true)
                LogUtils.d(TAG, "fetchAndActivate", "Success")
                // No BusEventOnRemoteConfigChanged is posted on this path, even when the fetched
                // values differ from the ones in use.
                if (remoteConfigFetchInterface != null) {
                    remoteConfigFetchInterface.remoteConfigFetched()
                }
            }
            .addOnFailureListener {
                LogUtils.d(TAG, "fetchAndActivate", "Failure")
                // The failure listener also invokes the callback, so a caller waiting on it is
                // answered whether the fetch succeeded or failed.
                if (remoteConfigFetchInterface != null) {
                    remoteConfigFetchInterface.remoteConfigFetched()
                }
            }
    }

    /**
     * Kept private so that callers go through showAds, which adds the emulator check.
     */
    private val adsRemoteConfig: Boolean
        get() = remoteConfig.getValueAsBoolean("config_enable_ads")

    val adsDelay: Long
        get() = remoteConfig.getValueAsLong("config_ads_delay")

    val adsPostpone: Long
        get() = remoteConfig.getValueAsLong("config_ads_postpone")

    val adsUrl: String
        get() = remoteConfig.getValueAsString("config_ad_url")

    val bettingTools: Long
        get() = remoteConfig.getValueAsLong("betting_tools")

    val menuBottomCustomItem: String
        get() = remoteConfig.getValueAsString("menu_bottom_custom_item")

    /**
     * On an emulator, odds are forced to DISABLED without reading the key. Otherwise the stored
     * number is mapped through OddsRemoteConfig.fromId.
     */
    fun oddsRemoteConfig(): OddsRemoteConfig =
        if (EmulatorUtils.isEmulator()) {
            OddsRemoteConfig.DISABLED
        } else {
            OddsRemoteConfig.fromId(remoteConfig.getValueAsLong("config_enable_odds"))
        }

    /**
     * Ads are never shown on an emulator. Elsewhere the config_enable_ads value decides.
     */
    fun showAds(): Boolean {
        return if (EmulatorUtils.isEmulator()) {
            false
        } else {
            adsRemoteConfig
        }
    }

    /**
     * The config_sports string is parsed by SportHelper again on every access rather than being
     * cached here.
     */
    val sports: ArrayList<Sport>
        get() {
            return SportHelper.convertSportsIntoList(remoteConfig.getValueAsString("config_sports"))
        }

    /**
     * Like every getter in this object, this one reads the applied value at call time, and nothing
     * is cached in the wrapper itself.
     */
    val intervalShort: Long
        get() = remoteConfig.getValueAsLong("config_interval_short")

    val intervalMedium: Long
        get() = remoteConfig.getValueAsLong("config_interval_medium")

    val intervalLong: Long
        get() = remoteConfig.getValueAsLong("config_interval_long")

    val oddsProviderIds: String
        get() = remoteConfig.getValueAsString("config_odds_provider_ids")

    val predictorConfig: String
        get() = remoteConfig.getValueAsString("predictor_config")

    val weeklyPollUrl: String
        get() = remoteConfig.getValueAsString("config_poll_url")

    val weeklyQuizUrl: String
        get() = remoteConfig.getValueAsString("config_quiz_url")

    val weeklyContestUrl: String
        get() = remoteConfig.getValueAsString("config_weekly_contest_url")

    val drawerAviatorUrl: String
        get() = remoteConfig.getValueAsString("drawer_aviator_url")

    val drawerBetwaySelectUrl: String
        get() = remoteConfig.getValueAsString("drawer_betway_select_url")

    val feedbackUrl: String
        get() = remoteConfig.getValueAsString("feedback_url")

    val betwayAppLinkConfig: String
        get() = remoteConfig.getValueAsString("config_betway_app_link")

    val featuredMatchesConfig: String
        get() = remoteConfig.getValueAsString("featured_matches_config")

    val isBetSlipEnabled: Boolean
        get() = remoteConfig.getValueAsBoolean("config_enable_bet_slip")

    val isCountryBrazil: Boolean
        get() = remoteConfig.getValueAsBoolean("config_country_brazil")

    val isCountryCanada: Boolean
        get() = remoteConfig.getValueAsBoolean("config_country_canada")

    val isCountryGermany: Boolean
        get() = remoteConfig.getValueAsBoolean("config_country_germany")

    val isCountryIndia: Boolean
        get() = remoteConfig.getValueAsBoolean("config_country_india")

    val isCountryMexico: Boolean
        get() = remoteConfig.getValueAsBoolean("config_country_mexico")

    val isCountrySpain: Boolean
        get() = remoteConfig.getValueAsBoolean("config_country_spain")

    val isCountryUnitedStates: Boolean
        get() = remoteConfig.getValueAsBoolean("config_country_united_states")

    val drawerPromotionLinks: String
        get() = remoteConfig.getValueAsString("config_drawer_promotion_links")

    val isContestIndiaEnabled: Boolean
        get() = remoteConfig.getValueAsBoolean("is_contest_india_enabled")

    val isSalesForceEnabled: Boolean
        get() = remoteConfig.getValueAsBoolean("is_sales_force_enabled")

    val isTvChannelEnabled: Boolean
        get() = remoteConfig.getValueAsBoolean("tv_channels")

    val onboardingConfig: String
        get() = remoteConfig.getValueAsString("onboarding_config")

    val searchWhispererItems: String
        get() = remoteConfig.getValueAsString("config_search_whisperer_items")

    val searchWhispererUrls: String
        get() = remoteConfig.getValueAsString("config_search_whisperer_urls")

    val menuBottomQuizzesUrl: String
        get() = remoteConfig.getValueAsString("menu_bottom_quizzes_url")

    val newsBetwayFansUrl: String
        get() = remoteConfig.getValueAsString("news_betway_fans_url")

    val isUserComments: Boolean
        get() = remoteConfig.getValueAsBoolean("user_comments")

    val userConfig: String
        get() = remoteConfig.getValueAsString("user_config")

}
