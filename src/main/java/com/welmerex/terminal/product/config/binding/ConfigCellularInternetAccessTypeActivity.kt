/*
 * Picker for the internet access type. Four item widgets (cellular, PPPoE, static IP, DHCP) and a
 * next button each send their click to ConfigCellularInternetAccessTypeCallback with an index that
 * names the control. uncheckAll is public, so it can be called from outside this class to clear
 * all four items. Every control drops repeat clicks within 500 ms and ignores stream errors.
 */
package com.welmerex.terminal.product.config.binding

import android.widget.Button
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidget
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class ConfigCellularInternetAccessTypeActivity : BaseConfigActivity() {

    /**
     * Set in initView; reading any of these earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mItemCellularView: ProductInternetAccessItemWidget
    lateinit var mItemPppoeView: ProductInternetAccessItemWidget
    lateinit var mItemStaticIpView: ProductInternetAccessItemWidget
    lateinit var mItemDhcpView: ProductInternetAccessItemWidget
    lateinit var mNextStepView: Button

    override fun getLayoutId(): Int = R.layout.config_cellular_internet_access_type_activity

    override fun initView() {
        super.initView()
        mItemCellularView = findViewById(R.id.ll_cellular)
        mItemPppoeView = findViewById(R.id.ll_pppoe)
        mItemStaticIpView = findViewById(R.id.ll_static_ip)
        mItemDhcpView = findViewById(R.id.ll_dhcp)
        mNextStepView = findViewById(R.id.btn_next_step)
        // The screen starts with nothing checked. Pressing next without a choice does nothing.
        uncheckAll()
        // The item indices 0 to 3 follow the order cellular, PPPoE, static IP, DHCP.
        disposables.add(
            mItemCellularView.clicks().throttleFirst(
                500, TimeUnit.MILLISECONDS
            ).subscribe(ConfigCellularInternetAccessTypeCallback(this, 0), { })
        )
        disposables.add(
            mItemPppoeView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ConfigCellularInternetAccessTypeCallback(this, 1), { })
        )
        disposables.add(
            mItemStaticIpView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ConfigCellularInternetAccessTypeCallback(this, 2), { })
        )
        disposables.add(
            mItemDhcpView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ConfigCellularInternetAccessTypeCallback(this, 3), { })
        )
        // Index 4 is the next button, kept apart from the four item indices.
        disposables.add(
            mNextStepView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ConfigCellularInternetAccessTypeCallback(this, 4), { })
        )
    }

    /**
     * Clears only the four item widgets and leaves the next button as it is.
     */
    fun uncheckAll() {
        mItemCellularView.isChecked = false
        mItemPppoeView.isChecked = false
        mItemStaticIpView.isChecked = false
        mItemDhcpView.isChecked = false
    }

    companion object {

        const val DEFAULT_CODE = 0

    }

}
