/*
 * Shows a web page in a WebView, loading the address passed in the "url" intent extra with
 * JavaScript and DOM storage on and caching off. `initView` finds the WebView and the title view,
 * and `initData` configures and loads the page. `initData` acts only if `initView` has already set
 * `webView`; while it is null, nothing is configured or loaded. `onDestroy` blanks the page,
 * clears history, detaches the view from its parent and destroys it.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R

class QiyouAcceleratorActivity : BaseWelmeRexActivity(){

    companion object {
        @JvmField
        val NO_VALUE = 0
    }

    private var webView: WebView? = null
    lateinit var titleTextView: TextView

    /**
     * Read once on first use; it falls back to an empty string when the intent, its extras or the
     * "url" key is absent.
     */
    private val url by lazy { intent?.extras?.getString("url") ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.x1_qiyou_accelerator_activity
    }

    override fun initData() {
        webView?.also {
            it.webViewClient = AcceleratorWebViewClient(this)
            it.settings.javaScriptEnabled = true //设置JavaScript功能是否可用
            it.settings.cacheMode = WebSettings.LOAD_NO_CACHE; //不缓存任何资源
            it.settings.domStorageEnabled = true

            //自定义控制webview大小，缩放适应屏幕
            it.settings.useWideViewPort = true
            it.settings.loadWithOverviewMode = true

            // Settings are applied before `loadUrl`, so the first request already runs without
            // cache and with JavaScript enabled.
            it.loadUrl(url)
        }
    }
    override fun initView() {
        super.initView()
        webView = findViewById(R.id.web_view)
        titleTextView = findViewById(R.id.title_bar_title)
    }

    override fun onDestroy() {
        webView?.run {
            //先加载空白页，再销毁WebView
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            (parent as ViewGroup).also{
                it.removeView(this)
            }
            destroy()
            // Clearing the field makes any later `webView?.` call do nothing.
            webView = null
        }
        super.onDestroy()
    }
}
