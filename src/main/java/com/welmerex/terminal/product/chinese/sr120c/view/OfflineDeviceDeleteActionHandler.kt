package com.welmerex.terminal.product.chinese.sr120c.view

import androidx.fragment.app.FragmentActivity
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.sr120c.viewmodel.DeviceDetailViewModel

/** The confirmed delete of an offline device's record: the router forgets it, and the detail closes. */
class OfflineDeviceDeleteActionHandler(private val viewModel: DeviceDetailViewModel) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val detail = activity as DeviceDetailActivity
        viewModel.deleteDevice(detail.disposables) { BaseWelmeRexActivity.delayByDefault(detail) }
    }
}
