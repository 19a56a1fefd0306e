/*
 * Shows a web page from the "url" extra in a WebView with JavaScript and DOM storage on and
 * caching off. initView must run before initData: it finds the WebView, and if webView is still
 * null, initData configures and loads nothing. onDestroy blanks the page, clears history, removes
 * the view from its parent and destroys it.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R

class QiyouAcceleratorActivity : BaseWelmeRexActivity() {

    /**
     * A missing extra leads to an empty string being passed to loadUrl.
     */
    private val url by lazy {
        intent.getStringExtra("url") ?: ""
    }

    private var webView: WebView? = null
    lateinit var titleBarTitle: TextView

    override fun getLayoutId() = R.layout.x1_qiyou_accelerator_activity

    override fun initData() {
        webView?.let { it ->
            it.webViewClient = AcceleratorWebViewClient(this)
            //支持js
            /**
             * 启用webview支持js
             */
            it.settings.javaScriptEnabled = true
            /**
             * 不使用缓存
             */
            it.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            it.settings.domStorageEnabled = true
            it.settings.useWideViewPort = true
            it.settings.loadWithOverviewMode = true
            // Loading comes last, so the client and settings above already apply to the first
            // page.
            it.loadUrl(url)
        }
    }

    override fun initView() {
        super.initView()

        webView = findViewById(R.id.web_view)
        titleBarTitle = findViewById(R.id.title_bar_title)
    }

    override fun onDestroy() {
        if (webView != null) {
            // The WebView is blanked and detached before destroy, and the field is nulled so later
            // calls skip it.
            webView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView!!.clearHistory()
            (webView!!.parent as ViewGroup).removeView(webView)
            webView!!.destroy()
            webView = null
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
