package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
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
        // Clicks within 500 ms of the previous one are dropped, so a double tap sends a single
        // request.
        notificationSwitch.switchView.clicks().throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe({
            // Requests the opposite of the current check state. The switch changes only in the
            // success callback.
            val isOpen = notificationSwitch.switchView.isChecked.not()
            viewModel.setUpgradeNotification(
                isOpen,
                {
                    notificationSwitch.setChecked(isOpen)
                },
                disposables
            )
        }, {
        }).addTo(disposables)
    }

    override fun initData() {
        viewModel.upgradeNotification.observe(this) {
            // 1 means on; any other value shows the switch off.
            notificationSwitch.setChecked(it == 1)
        }
        viewModel.getUpgradeNotification(disposables)
    }
}
