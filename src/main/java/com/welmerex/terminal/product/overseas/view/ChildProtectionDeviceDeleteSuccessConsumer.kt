/*
 * Success handler for removing a whole device from the protected list: posts the reduced device
 * list to the view model, shows the success text on the loading dialog, then calls the activity's
 * delayBy with 500 ms.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse.GreenNetDevice
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionDeviceDeleteSuccessConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val devices: ArrayList<GreenNetDevice>,
) : Consumer<QuickInstallResponse<*>> {

    override fun accept(response: QuickInstallResponse<*>) {
        activity.mViewModel.greenNetDevicesLiveData.postValue(devices)
        activity.loadingDialog?.showSuccess(
            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_delete_success)
        )
        activity.delayBy(500L)
    }
}
