package com.welmerex.terminal.product.chinese.sr120c.view

import androidx.fragment.app.FragmentActivity
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget

/**
 * The confirmed tap on the device detail's blacklist switch: a device shown blocked (switch on) is
 * let back in, any other is blocked.
 */
class DeviceDeviceBlockedHandler(private val blacklistView: ProductDeviceItemWidget) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val detail = activity as DeviceDetailActivity
        detail.viewModel.setBlacklist(detail.disposables, blacklistView.switchView.isChecked)
    }
}
