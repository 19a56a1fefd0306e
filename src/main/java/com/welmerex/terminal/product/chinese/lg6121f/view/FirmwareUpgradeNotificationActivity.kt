/*
 * Shows a single switch that turns firmware-upgrade notifications on or off. initData registers an
 * observer on the view model's upgradeNotification before asking for the current setting, so the
 * answer is delivered to the switch. Taps are throttled to one per 500 ms and send the opposite of
 * the switch's current state, and the switch only moves when the view model reports success.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.FirmwareUpgradeViewModel
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Description: 固件升级通知
 */
class FirmwareUpgradeNotificationActivity : BaseWelmeRexActivity() {

    lateinit var notificationSwitch: MFCommonItemView

    private val viewModel by viewModels<FirmwareUpgradeViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_firmware_upgrade_notification_activity
    }

    override fun initView() {
        super.initView()
        notificationSwitch = findViewById(R.id.notification_switch)
        notificationSwitch.switchView.clicks().throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe({
            // The request asks for the opposite of what the switch shows, e.g. a checked switch
            // sends false.
            val isOpen = notificationSwitch.switchView.isChecked.not()
            viewModel.setUpgradeNotification(
                disposables,
                isOpen,
                {
                    // The switch changes only after a successful reply, so a failed request leaves
                    // it showing the old value.
                    if (it.isSuccess) notificationSwitch.setChecked(isOpen)
                }
            )
        }, {
        }).addTo(disposables)
    }

    override fun initData() {
        // A success sets the switch, a failure shows the load-failed toast.
        viewModel.upgradeNotification.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 9), 1))
        // Queried after the observer is registered so the result reaches the switch or the failure
        // toast.
        viewModel.getUpgradeNotification(disposables)
    }

    val mNotificationSwitchView: MFCommonItemView get() = notificationSwitch

    /**
     * Shown when the query of this page fails (UpdateDispatcher).
     */
    fun showLoadFailed() {
        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_data_fail))
    }

    /**
     * Wraps the view model in a Lazy that resolves it only on first access.
     */
    val mViewModel: Lazy<FirmwareUpgradeViewModel> = lazy { viewModel }
}
