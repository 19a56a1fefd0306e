package com.welmerex.terminal.product.config.binding

import android.widget.Button
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidget
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

internal class ConfigCellularInternetAccessTypeActivity : BaseConfigActivity() {

    private lateinit var mItemCellularView: ProductInternetAccessItemWidget
    private lateinit var mItemPppoeView: ProductInternetAccessItemWidget
    private lateinit var mItemStaticIpView: ProductInternetAccessItemWidget
    private lateinit var mItemDhcpView: ProductInternetAccessItemWidget
    private lateinit var mNextStepView: Button

    override val layoutId: Int
        get() = R.layout.config_cellular_internet_access_type_activity

    override fun initView() {
        super.initView()
        mItemCellularView = findViewById(R.id.ll_cellular)
        mItemPppoeView = findViewById(R.id.ll_pppoe)
        mItemStaticIpView = findViewById(R.id.ll_static_ip)
        mItemDhcpView = findViewById(R.id.ll_dhcp)
        mNextStepView = findViewById(R.id.btn_next_step)
        // The screen starts with nothing checked. Pressing next without a choice falls through to
        // DEFAULT_CODE.
        uncheckAll()
        disposables.add(
            mItemCellularView.clicks().throttleFirst(
                500, TimeUnit.MILLISECONDS
            ).subscribe({
                // Every item is unchecked before one is checked, so at most one item is checked at
                // a time.
                uncheckAll()
                mItemCellularView.isChecked = true
            }, { })
        )
        disposables.add(
            mItemPppoeView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    uncheckAll()
                    mItemPppoeView.isChecked = true
                }, { })
        )
        disposables.add(
            mItemStaticIpView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    uncheckAll()
                    mItemStaticIpView.isChecked = true
                }, { })
        )
        disposables.add(
            mItemDhcpView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    uncheckAll()
                    mItemDhcpView.isChecked = true
                }, { })
        )
        disposables.add(
            mNextStepView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Codes follow item order: cellular 0, PPPoE 1, static IP 2, DHCP 3. With none
                    // checked, DEFAULT_CODE gives 0, the same as cellular.
                    val code = when {
                        mItemCellularView.isChecked -> 0
                        mItemPppoeView.isChecked -> 1
                        mItemStaticIpView.isChecked -> 2
                        mItemDhcpView.isChecked -> 3
                        else -> DEFAULT_CODE
                    }
                    // The network type is always UNDEFINED here, so the choice travels only in
                    // code.
                    ConfigInternetAccessActivity.start(this, ConfigNetworkType.UNDEFINED, code)
                    finish()
                }, { })
        )
    }

    private fun uncheckAll() {
        mItemCellularView.isChecked = false
        mItemPppoeView.isChecked = false
        mItemStaticIpView.isChecked = false
        mItemDhcpView.isChecked = false
    }

    companion object {

        /**
         * Equal to the cellular item's code, so no selection behaves like choosing cellular.
         */
        const val DEFAULT_CODE = 0

    }

}
