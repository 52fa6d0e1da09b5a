/*
 * Stores account state in preferences under five string keys, where an empty string means absent:
 * saves turn null into empty, and loads turn empty back into null. The configuration is parsed
 * from remote config on every read, and system properties can override its base URLs. Changes to
 * the alias or photo, and deletion, post BusEventOnUserChanged. hasAccount depends only on the
 * refresh token, while isAccessTokenValid checks the access token's expiry.
 */
package com.taltanix.bw.wrapper

import android.util.Base64
import com.taltanix.bw.data.models.user.config.UserConfig
import com.taltanix.bw.helper.UserPhotoHelper
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The user's account: the configuration from remote config, the tokens of the signed-in user, the
 * password they signed in with and their public profile's alias and photo.
 */
object UserAccountWrapper {

    private const val ACCESS_TOKEN_KEY = "USER_ACCESS_TOKEN"
    private const val REFRESH_TOKEN_KEY = "USER_REFRESH_TOKEN"
    private const val ALIAS_KEY = "USER_ALIAS"
    private const val PHOTO_URL_KEY = "USER_PHOTO_URL"
    private const val PASSWORD_KEY = "USER_PASSWORD"

    /**
     * Parsed from remote config at each read; a missing or broken one is an empty configuration,
     * which is not valid.
     */
    val userConfig: UserConfig
        get() = try {
            // A null result or a thrown exception from convertFromJson both end in the default
            // UserConfig().
            UserConfig.convertFromJson(RemoteConfigWrapper.userConfig)
        } catch (e: Exception) {
            null
        } ?: UserConfig()

    /**
     * Accounts are offered only with a valid configuration.
     */
    fun isEnabled(): Boolean = userConfig.isValid()

    /**
     * Only the refresh token counts, so an expired access token with a stored refresh token still
     * means an account.
     */
    fun hasAccount(): Boolean = !loadRefreshToken().isNullOrEmpty()

    /**
     * The account API's base URL: the system property scores.account.url where it is set, such as
     * in tests against a local server, else the configuration's.
     */
    fun getBaseAccountUrl(): String {
        // The property is read on every call, and the result is an empty string when neither
        // source is set.
        return System.getProperty("scores.account.url") ?: userConfig.url?.baseAccountUrl ?: ""
    }

    /**
     * The GraphQL API's base URL: the system property scores.graphql.url where it is set, else
     * the configuration's.
     */
    fun getBaseGraphQlUrl(): String {
        return System.getProperty("scores.graphql.url") ?: userConfig.url?.baseGraphQlUrl ?: ""
    }

    fun saveAccessToken(token: String?) {
        // Null is written as an empty string, which loadAccessToken reads back as null.
        PreferenceWrapper.saveString(ACCESS_TOKEN_KEY, token ?: "")
    }

    fun loadAccessToken(): String? = PreferenceWrapper.getString(ACCESS_TOKEN_KEY).ifEmpty { null }

    fun saveRefreshToken(token: String?) {
        PreferenceWrapper.saveString(REFRESH_TOKEN_KEY, token ?: "")
    }

    fun loadRefreshToken(): String? = PreferenceWrapper.getString(REFRESH_TOKEN_KEY).ifEmpty { null }

    /**
     * Null without an access token. The token is a JWT: it is valid until the expiry time ("exp",
     * in seconds) of its payload.
     */
    fun isAccessTokenValid(): Boolean? {
        val token = loadAccessToken() ?: return null
        return try {
            // Takes the second dot-separated part, the payload, and decodes it as unpadded
            // URL-safe Base64. A token with fewer than two parts throws, which gives false.
            val payload = String(Base64.decode(token.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            // exp is in seconds, so it is scaled to milliseconds. For example, exp 1000 becomes
            // 1000000 ms, and the token is valid while the clock is below that.
            JSONObject(payload).getLong("exp") * 1000 > System.currentTimeMillis()
        } catch (e: Exception) {
            // A malformed token, or a payload without exp, counts as expired (false) rather than
            // absent (null).
            false
        }
    }

    fun loadAlias(): String? = PreferenceWrapper.getString(ALIAS_KEY).ifEmpty { null }

    /**
     * Stores the public profile's alias and tells the app that the user changed (the drawer shows
     * it); openDrawer also opens the drawer.
     */
    fun saveAlias(alias: String?, openDrawer: Boolean) {
        // The alias is written before the event is posted, so listeners that load it get the new
        // value.
        PreferenceWrapper.saveString(ALIAS_KEY, alias ?: "")
        EventBus.getDefault().post(BusEventOnUserChanged(javaClass, openDrawer))
    }

    fun getPhotoUrl(): String? = PreferenceWrapper.getString(PHOTO_URL_KEY).ifEmpty { null }

    /**
     * Stores the public profile's photo address and tells the app that the user changed.
     */
    fun savePhotoUrl(url: String?) {
        PreferenceWrapper.saveString(PHOTO_URL_KEY, url ?: "")
        EventBus.getDefault().post(BusEventOnUserChanged(javaClass, false))
    }

    /**
     * The password the user signed in with, which changing the password checks.
     */
    fun getPassword(): String? = PreferenceWrapper.getString(PASSWORD_KEY).ifEmpty { null }

    fun setPassword(password: String?) {
        PreferenceWrapper.saveString(PASSWORD_KEY, password ?: "")
    }

    /**
     * Forgets the account on this device: its tokens, password, alias and photo. The app is told
     * that the user changed.
     */
    fun deleteAccount() {
        // Empty strings are written instead of removing the keys. The load methods treat them as
        // absent, so hasAccount becomes false.
        for (key in listOf(ACCESS_TOKEN_KEY, REFRESH_TOKEN_KEY, PASSWORD_KEY, ALIAS_KEY, PHOTO_URL_KEY)) {
            PreferenceWrapper.saveString(key, "")
        }
        // The cropped photo is dropped from memory and from disk before listeners are told.
        UserPhotoHelper.croppedUserPhoto = null
        UserPhotoHelper.deleteUserPhotoFromDisk()
        EventBus.getDefault().post(BusEventOnUserChanged(javaClass, false))
    }
}
