/*
 * Shows a fixed web page in a WebView on a menu screen with a back toolbar and no ad banner,
 * sending one specific link to an outside app instead of loading it in place. onCreateView must
 * have set binding before initViews runs, because initViews dereferences it with !!.
 */
package com.taltanix.bw.ui.fragment.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentMenuBolaoBinding
import com.taltanix.bw.ui.fragment.base.ExtendedCoreFragment
import com.mivenix.favourites.data.enums.Screen

class MenuBolaoFragment : ExtendedCoreFragment<FragmentMenuBolaoBinding>() {

    override fun getScreen(): Screen? = null

    override fun subscribeViewModels() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMenuBolaoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.MENU_BOLAO)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)
        binding!!.webView.loadUrl("https://bookmaker.example/bolao-das-lendas/")
        binding!!.webView.settings.javaScriptEnabled = true

        // Returning true after starting the outside activity stops the WebView from navigating,
        // and returning false lets it load the link itself.
        binding!!.webView.webViewClient =  object : WebViewClient() {
            // This page is opened outside the app instead of inside the WebView
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val BLACKLISTED_URL = "https://bookmaker.example/pt/sports/cat/esports"
                // The match is exact string equality, so the same address with a trailing slash or
                // a query string still opens inside the WebView.
                if ( BLACKLISTED_URL == url) {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
                return false
            }
        }
    }

    override fun setViewsOnDataChange() {
    }

}
