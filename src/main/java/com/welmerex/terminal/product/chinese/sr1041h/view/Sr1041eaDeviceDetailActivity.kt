/*
 * Device detail screen that adds an IP–MAC binding switch to the shared flow in
 * AbstractDeviceDetailActivity. Hooks from the base class find the binding item, disable it when a
 * device is loaded or updated, enable it when one is deleted, and set its checked state from
 * deviceViewModel.ipMacBinding. Throttled switch clicks go to a LockFrequencyActionHandler, and
 * applyIpMacBinding sends the switch state to the view model.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActionHandler
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class Sr1041eaDeviceDetailActivity : AbstractDeviceDetailActivity() {

    lateinit var mItemIpMacView: ProductDeviceItemWidget

    override fun getLayoutId(): Int {
        return R.layout.sr1041h_sr1041ea_device_detail_activity
    }

    /**
     * mItemIpMacView is assigned only here, so every other hook that reads it needs this one to
     * have run first.
     */
    override fun setupSpeedLimit() {
        mItemIpMacView = findViewById(R.id.device_item_device_ip_bind_mac)
    }

    override fun onDeviceLoaded() {
        mItemIpMacView.setItemEnable(false)
    }

    override fun onDeviceUpdated() {
        mItemIpMacView.setItemEnable(false)
    }

    override fun onDeviceDeleted() {
        mItemIpMacView.setItemEnable(true)
    }

    override fun onSpeedLimitChanged() {
        mItemIpMacView.setChecked(deviceViewModel.ipMacBinding)
    }

    override fun setupListeners() {
        // Clicks within 500 ms of a passed click are dropped, and the subscription lives in
        // disposables.
        mItemIpMacView.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LockFrequencyActionHandler(this, 14), ClickErrorHandlers.ipMacClickError)
            .addTo(disposables)
    }

    companion object {

        /**
         * Reads the switch's checked state when called and passes it, with the activity's
         * disposables, to setIpMacBinding; the result is handed to UpdateDispatcher(activity, 25).
         */
        fun applyIpMacBinding(activity: Sr1041eaDeviceDetailActivity) {
            activity.run {
                activity.deviceViewModel.setIpMacBinding(
                    mItemIpMacView.switchView.isChecked, activity.disposables,
                    { UpdateDispatcher(activity, 25).invoke(it) }
                )
            }
        }
    }
}
