/*
 * Shows one help manual page in a WebView, with its title and address read lazily from the launch
 * intent. A throttled feedback button sends the user to the feedback screen. initView must run
 * before initData, because mWebView is lateinit and is assigned only in initView.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.R
import java.util.concurrent.TimeUnit

/**
 * “故障代码与排除指导”详情界面
 */
internal class ProductHelpManualDetailActivity: BaseWelmeRexActivity()
{
    /**
     * 标题
     */
    private val title: String by lazy {
        IntentExtraStringProvider(this, 0)()
    }

    /**
     * 帮助文档地址
     */
    private val url: String by lazy {
        IntentExtraStringProvider(this, 1)()
    }

    /**
     * helpUrl and feedbackUrl are Lazy objects rather than delegated properties, so each value is
     * computed on the first read of .value.
     */
    val helpUrl = lazy {
        ProviderManager.getUserProvider().isChineseApp()
    }

    /**
     * The user provider, read when the first page finishes loading (or fails), not at start.
     */
    val feedbackUrl = lazy {
        ProviderManager.getUserProvider()
    }

    /**
     * web显示
     */
    private lateinit var mWebView: WebView

    /**
     * 反馈帮助手册问题按钮
     */
    lateinit var feedbackButton: Button

    override fun getLayoutId() = R.layout.user_product_help_manual_detail_activity

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        // This is the first read of title, which triggers the lazy intent lookup.
        this.setTitle(title)

        // The client receives this activity, so page events can reach it.
        mWebView.webViewClient = ProductHelpManualWebViewClient(this)

        // The SetJavaScriptEnabled lint warning is suppressed on this method for this line.
        mWebView.settings.javaScriptEnabled = true

        // 设置不用缓存

        mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // url is read here for the first time, after the client and settings are set, so the first
        // load already uses them.
        mWebView.loadUrl(url)
    }

    override fun initView() {
        super.initView()

        mWebView = findViewById(R.id.web_view)

        feedbackButton = findViewById(R.id.btn_feedback_question)

        // 防止重复点击
        feedbackButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ ProviderManager.getUserProvider().jumpToFeedback() }, { })
            .addTo(disposables)
    }
}
