/*
 * Receives a device-list load result: dismisses the loading dialog, then posts the devices from
 * the GreenNetDeviceResponse to greenNetDevicesLiveData.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

internal class GreenNetDeviceLoadConsumer(
    private val activity: ChildProtectionActivity,
) : Consumer<QuickInstallResponse<*>> {
    override fun accept(response: QuickInstallResponse<*>) {
        activity.loadingDialog?.dismissSafely()
        // A null data field or a null device list posts an empty list instead; data of another
        // type throws ClassCastException.
        val resp = response.data as GreenNetDeviceResponse?
        val deviceList = resp?.greenNetDevices ?: ArrayList()
        activity.mViewModel.greenNetDevicesLiveData.postValue(deviceList)
    }
}
