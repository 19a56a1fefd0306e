/*
 * Callback that stores a received device bean list on the activity's deviceList.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionDeviceListViewBean

/**
 * 更新设备列表 Lambda
 */
class DeviceListUpdateLambda(
    private val activity: ChildProtectionDeviceListActivity
) : (List<ChildProtectionDeviceListViewBean>) -> Unit {
    /**
     * Keeps the reference as given, with no copy or filtering.
     */
    override fun invoke(list: List<ChildProtectionDeviceListViewBean>) {
        activity.deviceList = list
    }
}
