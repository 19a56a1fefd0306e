/*
 * Lets the user pick the 2.4G or 5G item. Only the first click on an item in each 500 ms window
 * passes, so a double tap fires once. The click then goes to a RouterActionConsumer built with 15
 * or 16, and errors go to ignoreError12 or ignoreError13.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class WifiSettingsAdvancedFreqChooseActivity : SupportKeyboardActivity() {

    private lateinit var freq24gItem: MFCommonItemView
    private lateinit var freq5gItem: MFCommonItemView

    override fun getLayoutId(): Int = R.layout.sr4201sa_wifi_settings_advanced_frequency_choose

    override fun initView() {
        super.initView()
        //初始化控件
        freq24gItem = findViewById<MFCommonItemView>(R.id.layout_wifi_freq_24g)
        freq5gItem = findViewById<MFCommonItemView>(R.id.layout_wifi_freq_5g)
        val freq24gDisposable = freq24gItem.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(RouterActionConsumer(15), RouterActionConsumer.ignoreError12)
        // Both subscriptions join the inherited disposables so they are cleared with the others.
        freq24gDisposable.addTo(disposables)
        val freq5gDisposable = freq5gItem.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(RouterActionConsumer(16), RouterActionConsumer.ignoreError13)
        freq5gDisposable.addTo(disposables)
    }
}
