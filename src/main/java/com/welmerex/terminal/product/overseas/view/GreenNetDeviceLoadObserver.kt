/*
 * Handles a successful green-net device load by closing the loading dialog and posting the device
 * list to the view model's greenNetDevicesLiveData.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class GreenNetDeviceLoadObserver(
    private val activity: ChildProtectionActivity
) : Consumer<Any> {
    override fun accept(t: Any) {
        val quickInstallResponse = t as QuickInstallResponse<*>
        activity.loadingDialog?.dismissSafely()
        val greenNetDevices = (quickInstallResponse.data as GreenNetDeviceResponse).greenNetDevices
        // A null or empty list is replaced by a new empty ArrayList, so the posted value is never
        // null.
        val devices =
            if (null == greenNetDevices || greenNetDevices.isEmpty()) {
                ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
            } else {
                (quickInstallResponse.data as GreenNetDeviceResponse).greenNetDevices!!
            }
        activity.viewModel.greenNetDevicesLiveData.postValue(devices)
    }
}
