/*
 * Final Wi-Fi settings screen. It shows the saved ssid2g and ssid5g names, ignores the back key
 * and offers one throttled button that dispatches on to binding. wifiBeanLazy produces the bean
 * once, when initData first reads it.
 */
package com.welmerex.terminal.product.config.common

import com.welmerex.terminal.product.config.binding.ErrorHandler
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.ConfigWifiViewBean
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import java.util.concurrent.TimeUnit

class ConfigWifiSettingsFinishActivity : BaseConfigActivity() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * The bean comes from WifiSettingsFinishAction with mode 0. A non-null result of another type
     * fails the cast with ClassCastException.
     */
    val wifiBeanLazy = lazy { WifiSettingsFinishAction(this, 0)() as ConfigWifiViewBean? }
    lateinit var wifiInfoView: TextView
    val configManagerViewModel by viewModels<ConfigManagerViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.config_common_wifi_settings_finish_activity
    }

    /**
     * Back presses do nothing, because the super call is skipped.
     */
    override fun onBackPressed() {
        return
    }

    override fun initView() {
        super.initView()
        wifiInfoView = findViewById(R.id.tv_wifi_info)

        findViewById<Button>(R.id.btn_go_to_bind).run {
            // throttleFirst passes the first click and drops any others within the next 500 ms, so
            // rapid taps dispatch once.
            this.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    ActionDispatcher(
                        this@ConfigWifiSettingsFinishActivity,
                        5
                    ),
                    ErrorHandler.ignoreErrorTen
                )
                .apply {
                    disposables.add(this)
                }
        }
    }

    override fun initData() {
        super.initData()
        // A null bean returns early and leaves the text as the layout defines it.
        val sessionBean = wifiBeanLazy.value as ConfigWifiViewBean? ?: return
        // The format arguments are the 2G SSID followed by the 5G SSID.
        val formattedString = CommonUtils.getString(this,
            R.string.product_router_config_security_settings_default_wifi_info,
            sessionBean.ssid2g,
            sessionBean.ssid5g
        )
        wifiInfoView.text = formattedString
    }

}
