/*
 * Shows one of two legal documents in a WebView, chosen by the integer "type" extra that the two
 * companion starters put on the Intent. initView binds the WebView, initData loads the page for
 * that type, and onResume sets the matching title bar text each time the screen comes back to the
 * foreground. Type 0 loads a localized asset page for the user agreement. Type 1 loads either a
 * remote page on a white background or a localized asset privacy page, depending on the third
 * provider's isGooglePlayVersion flag. Any other type leaves the WebView empty and the title
 * unchanged.
 */
package com.eltetor.app.third.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.webkit.WebView
import com.bumptech.glide.CommonUtils
import com.eltetor.app.third.R
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.provider.ProviderManager
import app.util.AppSupportUtils

class UserProtocolActivity : BaseWelmeRexActivity() {

    /**
     * Read once, on first access. A missing extra falls back to DEFAULT_TYPE, so a bare Intent
     * shows the user agreement.
     */
    val type: Int by lazy { intent.getIntExtra("type", DEFAULT_TYPE) }

    lateinit var mWebView: WebView

    override fun getLayoutId() = R.layout.third_user_protocol_activity

    override fun initView() {
        super.initView()
        mWebView = findViewById(R.id.web_view)
    }

    override fun initData() {
        when (type) {
            DEFAULT_TYPE -> {
                mWebView.loadUrl("file:///android_asset/protocol/user_agreement${AppSupportUtils.getLanguageSuffix()}.html")
            }
            1 -> {
                if (ProviderManager.getThirdProvider().isGooglePlayVersion()) {
                    mWebView.setBackgroundColor(Color.WHITE)
                    mWebView.loadUrl("https://global.router-vendor.example:5443/grant/grantEn.html")
                } else {
                    mWebView.loadUrl("file:///android_asset/protocol/user_privacy_policy${AppSupportUtils.getLanguageSuffix()}.html")
                }
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        when (type) {
            DEFAULT_TYPE -> {
                setTitle(CommonUtils.getString(this, R.string.user_protocol_user_agreement_title))
            }
            1 -> {
                setTitle(CommonUtils.getString(this, R.string.user_protocol_privacy_policy_title))
            }
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun startActivityOfUserProtocol(context: Context) {
            context.startActivity(Intent(context, UserProtocolActivity::class.java).putExtra("type", DEFAULT_TYPE))
        }

        @JvmStatic
        fun startActivityOfPrivacyPolicy(context: Context) {
            context.startActivity(Intent(context, UserProtocolActivity::class.java).putExtra("type", 1))
        }
    }
}
