/*
 * A menu screen for mobile network, where each of four rows opens another screen when tapped.
 * initView binds the rows and throttles their clicks to one per 500 ms, so a double tap starts
 * only one screen. It passes each target class name to startActivityByName, which starts that
 * screen with an explicit intent.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.content.Intent
import io.reactivex.rxjava3.kotlin.addTo
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 移动网络（LG6121F）
 */
class MobileNetworkActivity : BaseWelmeRexActivity() {

    /**
     * 卡信息布局
     */
    private lateinit var mSimCardInfoView: MFCommonItemView

    /**
     * 移动网络设置布局
     */
    private lateinit var mMobileNetworkSettingsView: MFCommonItemView

    /**
     * 载波聚合设置布局
     */
    private lateinit var mCarrierAggregationSettingsView: MFCommonItemView

    /**
     * 射频信号布局
     */
    private lateinit var mRadioFrequencySignalView: MFCommonItemView

    override fun getLayoutId(): Int = R.layout.lg6121f_mobile_network_activity

    override fun initView() {
        super.initView()

        // Must run before the bindings below, since these lateinit fields are read there.
        this.mSimCardInfoView = findViewById(R.id.sim_card_info)
        this.mMobileNetworkSettingsView = findViewById(R.id.mobile_network_settings)
        this.mCarrierAggregationSettingsView = findViewById(R.id.carrier_aggregation_settings)
        this.mRadioFrequencySignalView = findViewById(R.id.radio_frequency_signal)

        // The empty error handler swallows stream errors. Each subscription goes into disposables
        // alongside the others.
        mSimCardInfoView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivityByName(SimCardInfoActivity::class.java.name)
                }, {
                }).addTo(disposables)

        mMobileNetworkSettingsView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivityByName(MobileNetWorkSettingsActivity::class.java.name)
                }, {
                }).addTo(disposables)

        mCarrierAggregationSettingsView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                startActivityByName(CarrierAggregationActivity::class.java.name)
            }, {
            }).addTo(disposables)

        mRadioFrequencySignalView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                startActivityByName(RadioFrequencyActivity::class.java.name)
            }, {
            }).addTo(disposables)
    }


    /** Opens the screen of this app whose class is [className]. */
    fun startActivityByName(className: String) {
        // setClassName with this context fixes the package to this app's own, so className must be
        // a fully qualified activity declared in it. Otherwise startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent().setClassName(this, className))
    }
}
