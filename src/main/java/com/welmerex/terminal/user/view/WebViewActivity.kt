/*
 * Shows the page named by the Url extra in a WebView with JavaScript, wide viewport, overview mode
 * and zoom enabled, but without on-screen zoom buttons. Back steps through the page history before
 * leaving the screen.
 */
package com.welmerex.terminal.user.view

import android.view.KeyEvent
import android.webkit.WebView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R

/**
 * <pre>
 *     desc   : 默认浏览器界面
 * </pre>
 */
class WebViewActivity : BaseWelmeRexActivity() {

    lateinit var mWebView: WebView
    /**
     * Read on first use in initData; a missing extra gives an empty string, which is passed to
     * loadUrl unchanged.
     */
    val url by lazy { intent.getStringExtra("Url") ?: "" }
    override fun getLayoutId(): Int {
        return R.layout.user_webview_activity
    }

    override fun initData() {
        //自适应屏幕
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.useWideViewPort = true
        mWebView.settings.loadWithOverviewMode = true
        //设置可以支持缩放
        mWebView.settings.setSupportZoom(true)
        //设置出现缩放工具
        mWebView.settings.builtInZoomControls = true
        //屏幕缩放控件
        mWebView.settings.displayZoomControls = false

        mWebView.loadUrl(url)//加载网址
        mWebView.webViewClient = DefaultWebViewClient()
    }

    override fun initView() {
        super.initView()
        mWebView = findViewById(R.id.web_view)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only a first, non-repeated Back event moves back in history. Held-key repeats, or Back
        // with no history, fall through to the default handling.
        if (mWebView.canGoBack() && event.keyCode == KeyEvent.KEYCODE_BACK
            && event.repeatCount == 0) {
            mWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
