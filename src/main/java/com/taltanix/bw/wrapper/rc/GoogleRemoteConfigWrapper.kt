/*
 * Exposes app settings held by Firebase Remote Config through one singleton that is built the
 * first time the object is accessed. Building it runs a one-time reset check, then registers the
 * shared defaults and fetch interval from RemoteConfigWrapper and activates values already
 * fetched. fetchAndActivate pulls fresh values, records that a fetch succeeded, and broadcasts a
 * change event only when activation changed something. The caller's callback runs on every
 * outcome. Each property reads the active value again on every access, so reads made after a later
 * activation see the new values.
 */
package com.taltanix.bw.wrapper.rc

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.root.data.models.bus.BusEventOnRemoteConfigChanged
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.utils.EmulatorUtils
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.odds.data.enums.OddsRemoteConfig
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

object GoogleRemoteConfigWrapper {

    private const val TAG = "#GoogleRemoteConfigWrapper#"

    /**
     * Initialised once, when the object is first touched, and every getter below reads through
     * this single instance.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()

    private fun getRemoteConfig(): FirebaseRemoteConfig {
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(RemoteConfigWrapper.fetchInterval)
            .build()

        val config = FirebaseRemoteConfig.getInstance()
        // The reset check runs before the defaults are registered, so clearing cached values here
        // cannot wipe out the defaults set on the next line.
        configResetCheck(config)

        config.setDefaultsAsync(RemoteConfigWrapper.defaults)
        config.setConfigSettingsAsync(settings)
        // Activation is started without waiting for it. It promotes values fetched in an earlier
        // run, so they can be used before any new fetch finishes.
        config.activate()

        return config
    }

    // Clears cached values once whenever the stored app version differs
    private fun configResetCheck(config: FirebaseRemoteConfig) {
        val version = PreferenceWrapper.getInt("app_version")
        // Saving 112 before resetting means later launches skip this branch and do not clear the
        // cache again until the compared number changes.
        if (version != 112) {
            PreferenceWrapper.saveInt("app_version", 112)
            config.reset()
        }
    }

    fun fetchAndActivate(remoteConfigFetchInterface: RemoteConfigWrapper.RemoteConfigFetchInterface?) {
        LogUtils.d(TAG, "fetchAndActivate", "Started")
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The flag is written only on success, so a failed fetch leaves whatever was
                    // stored before.
                    PreferenceWrapper.saveBoolean("REMOTE_CONFIG_FETCHED", true)
                    val updated = task.result
                    LogUtils.d(TAG, "fetchAndActivate", "Success: $updated")
                    // The result is true only when activation replaced the active values. A fetch
                    // that changes nothing posts no BusEventOnRemoteConfigChanged, so subscribers
                    // are only notified of real changes.
                    if (updated) {
                        EventBus.getDefault().post(BusEventOnRemoteConfigChanged(GoogleRemoteConfigWrapper::class.java))
                    }
                } else {
                    LogUtils.d(TAG, "fetchAndActivate", "Failure")
                }
                // This sits outside the success check, so the callback fires after both successful
                // and failed fetches and a caller waiting on it is not left pending.
                if (remoteConfigFetchInterface != null) {
                    remoteConfigFetchInterface.remoteConfigFetched()
                }
            }
    }

    /**
     * Kept private so that callers go through showAds, which adds the emulator check.
     */
    private val adsRemoteConfig: Boolean
        get() = remoteConfig.getBoolean("config_enable_ads")

    val adsDelay: Long
        get() = remoteConfig.getLong("config_ads_delay")

    val adsPostpone: Long
        get() = remoteConfig.getLong("config_ads_postpone")

    val adsUrl: String
        get() = remoteConfig.getString("config_ad_url")

    val bettingTools: Long
        get() = remoteConfig.getLong("betting_tools")

    val menuBottomCustomItem: String
        get() = remoteConfig.getString("menu_bottom_custom_item")

    /**
     * On an emulator, odds are forced to DISABLED without reading the key. Otherwise the stored
     * number is mapped through OddsRemoteConfig.fromId.
     */
    fun oddsRemoteConfig(): OddsRemoteConfig =
        if (EmulatorUtils.isEmulator()) {
            OddsRemoteConfig.DISABLED
        } else {
            OddsRemoteConfig.fromId(remoteConfig.getLong("config_enable_odds"))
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
            return SportHelper.convertSportsIntoList(remoteConfig.getString("config_sports"))
        }

    /**
     * Like every getter in this object, this one returns the value that is active at call time. In
     * Firebase, a key with no fetched value and no default reads as false, 0 or an empty string.
     */
    val intervalShort: Long
        get() = remoteConfig.getLong("config_interval_short")

    val intervalMedium: Long
        get() = remoteConfig.getLong("config_interval_medium")

    val intervalLong: Long
        get() = remoteConfig.getLong("config_interval_long")

    val oddsProviderIds: String
        get() = remoteConfig.getString("config_odds_provider_ids")

    val predictorConfig: String
        get() = remoteConfig.getString("predictor_config")

    val weeklyPollUrl: String
        get() = remoteConfig.getString("config_poll_url")

    val weeklyQuizUrl: String
        get() = remoteConfig.getString("config_quiz_url")

    val weeklyContestUrl: String
        get() = remoteConfig.getString("config_weekly_contest_url")

    val drawerAviatorUrl: String
        get() = remoteConfig.getString("drawer_aviator_url")

    val drawerBetwaySelectUrl: String
        get() = remoteConfig.getString("drawer_betway_select_url")

    val feedbackUrl: String
        get() = remoteConfig.getString("feedback_url")

    val betwayAppLinkConfig: String
        get() = remoteConfig.getString("config_betway_app_link")

    val featuredMatchesConfig: String
        get() = remoteConfig.getString("featured_matches_config")

    val isBetSlipEnabled: Boolean
        get() = remoteConfig.getBoolean("config_enable_bet_slip")

    val isCountryBrazil: Boolean
        get() = remoteConfig.getBoolean("config_country_brazil")

    val isCountryCanada: Boolean
        get() = remoteConfig.getBoolean("config_country_canada")

    val isCountryGermany: Boolean
        get() = remoteConfig.getBoolean("config_country_germany")

    val isCountryIndia: Boolean
        get() = remoteConfig.getBoolean("config_country_india")

    val isCountryMexico: Boolean
        get() = remoteConfig.getBoolean("config_country_mexico")

    val isCountrySpain: Boolean
        get() = remoteConfig.getBoolean("config_country_spain")

    val isCountryUnitedStates: Boolean
        get() = remoteConfig.getBoolean("config_country_united_states")

    val drawerPromotionLinks: String
        get() = remoteConfig.getString("config_drawer_promotion_links")

    val isContestIndiaEnabled: Boolean
        get() = remoteConfig.getBoolean("is_contest_india_enabled")

    val isSalesForceEnabled: Boolean
        get() = remoteConfig.getBoolean("is_sales_force_enabled")

    val isTvChannelEnabled: Boolean
        get() = remoteConfig.getBoolean("tv_channels")

    val onboardingConfig: String
        get() = remoteConfig.getString("onboarding_config")

    val searchWhispererItems: String
        get() = remoteConfig.getString("config_search_whisperer_items")

    val searchWhispererUrls: String
        get() = remoteConfig.getString("config_search_whisperer_urls")

    val menuBottomQuizzesUrl: String
        get() = remoteConfig.getString("menu_bottom_quizzes_url")

    val newsBetwayFansUrl: String
        get() = remoteConfig.getString("news_betway_fans_url")

    val isUserComments: Boolean
        get() = remoteConfig.getBoolean("user_comments")

    val userConfig: String
        get() = remoteConfig.getString("user_config")

}
