/*
 * Loads an ad banner page into a WebView once and switches its container's visibility. Ads are
 * allowed by the Spain adapter check inside Spain and by remote config elsewhere. Because this is
 * an object, isLoaded is shared by every banner: the first show configures and loads the page, and
 * later shows only reveal the container. A hide with destroy blanks the page and clears isLoaded,
 * so the next show loads it again.
 */
package com.taltanix.bw.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.data.enums.Event
import com.mivenix.favourites.wrapper.AnalyticsWrapper

object BannerUtils {

    /**
     * Set true only when a page finishes and reset only by hideAdsBanner with destroy.
     */
    var isLoaded: Boolean = false

    private var adsBannerUrl: String? = null

    private fun showAds(): Boolean {
        return if (CountrySpainComponent.isCountrySpain()) CountrySpainComponent.isCountrySpainAdapterAllowed()
        else RemoteConfigWrapper.showAds()
    }

    fun shouldChangeBannerVisibility(): Boolean {
        return CountrySpainComponent.isCountrySpain()
    }

    /**
     * Cached on first read, so remote config changes after that are not picked up in this process.
     */
    private val bannerUrl: String
        get() {
            if (adsBannerUrl == null) {
                adsBannerUrl = RemoteConfigWrapper.adsUrl
            }
            return adsBannerUrl!!
        }

    /**
     * The container stays hidden until onPageFinished. Until then isLoaded is false, so a second
     * call configures the view and loads the page again.
     */
    fun showAdsBanner(rootView: View, bannerWebView: WebView, context: Context, displayMetrics: DisplayMetrics) {
        if (showAds()) {
            if (!isLoaded) {
                AnalyticsWrapper.trackEvent(Event.ADS_ALLOWED)
                val webViewScale = getWebViewScale(displayMetrics)
                bannerWebView.settings.javaScriptEnabled = true
                bannerWebView.settings.loadWithOverviewMode = true
                bannerWebView.settings.useWideViewPort = true
                bannerWebView.setBackgroundColor(Color.TRANSPARENT)
                bannerWebView.setInitialScale(webViewScale)
                bannerWebView.loadUrl(bannerUrl)
                bannerWebView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        isLoaded = true
                        rootView.visibility = View.VISIBLE
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        // Returning false for a null request lets the WebView handle it itself;
                        // returning true below stops the WebView from navigating.
                        val url = request?.url ?: return false
                        // open banner clicks outside of the app
                        context.startActivity(Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        return true
                    }
                }
            } else {
                rootView.visibility = View.VISIBLE
            }
        } else {
            // Tracked on every call while ads are not allowed.
            AnalyticsWrapper.trackEvent(Event.ADS_BLOCKED)
        }
    }

    fun hideAdsBanner(rootView: View, bannerWebView: WebView, destroy: Boolean) {
        // A visible container is hidden even when ads are no longer allowed.
        if (showAds() || rootView.visibility == View.VISIBLE) {
            if (destroy) {
                isLoaded = false
                bannerWebView.loadData("", "text/html", null)
            }
            rootView.visibility = View.GONE
            // Swapping in a plain client means a late onPageFinished from the old client can no
            // longer set isLoaded or show the container.
            bannerWebView.webViewClient = object : WebViewClient() {}
        }
    }

    // fits the 320px-wide banner into the screen width minus a 29dp margin
    private fun getWebViewScale(displayMetrics: DisplayMetrics): Int {
        val marginDp = 29
        val bannerWidth = 320
        // Example: 1080 px wide at density 3 gives 1080 − 87 = 993 px, and 993 / 320 × 100 =
        // 310.3, truncated to a 310 percent initial scale.
        val availableWidth = displayMetrics.widthPixels - marginDp * displayMetrics.density
        return (availableWidth / bannerWidth.toDouble() * 100).toInt()
    }
}
