/*
 * Wires the two band rows in the layout to ApplyBand24Consumer and ApplyBand5Consumer, and adds
 * both subscriptions to the activity's disposables.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced


import io.reactivex.rxjava3.kotlin.addTo
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import com.jakewharton.rxbinding4.view.clicks

import java.util.concurrent.TimeUnit

class WifiSettingsAdvancedFreqChoose : SupportKeyboardActivity() {
    override fun getLayoutId(): Int = R.layout.overseas_wifi_settings_advanced_frequency_choose
    override fun initData() {}
    override fun initView() {
        super.initView()
        val layoutFreq24g = findViewById<DeviceItemView>(R.id.layout_wifi_freq_24g)
        val layoutFreq5g = findViewById<DeviceItemView>(R.id.layout_wifi_freq_5g)
        // throttleFirst passes only the first tap in each 500 ms window. For example, taps at 0 ms
        // and 300 ms forward one event, and a tap at 600 ms forwards another.
        val disposable24g = layoutFreq24g.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(ApplyBand24Consumer)
        disposable24g.addTo(disposables)
        val disposable5g = layoutFreq5g.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(ApplyBand5Consumer)
        disposable5g.addTo(disposables)
    }
}
