/*
 * Handles a successful rule deletion when the device still has other rules. It lowers that
 * device's period count by one in the view model's device list, shows a delete-success message and
 * shows the remaining timers.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import app.callbacks2.MacAddressUtils
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionDeviceUpdateConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val device: GreenNetDeviceResponse.GreenNetDevice,
    private val itemList: ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>
) :
    Consumer<QuickInstallResponse<*>> {

    override fun accept(it: QuickInstallResponse<*>) = activity.run {
        val periodCount = device.periodCount
        val newCount = if (periodCount.isNullOrEmpty()) {
            0
        } else {
            periodCount.toInt() - 1
        }
        val deviceList = ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
        // Devices are matched by MAC through MacAddressUtils, not by object identity. The matching
        // entry is changed in place. When the live data holds no list, an empty list is posted.
        viewModel.greenNetDevicesLiveData.value?.forEach {
            val mac = it.mac
            if (MacAddressUtils.macAddressEquals(mac, device.mac)) {
                it.periodCount = newCount.coerceAtLeast(0).toString()
            }
            deviceList.add(it)
        }
        viewModel.greenNetDevicesLiveData.postValue(deviceList)

        loadingDialog?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_delete_success))
        showTimers(itemList)
    }
}
