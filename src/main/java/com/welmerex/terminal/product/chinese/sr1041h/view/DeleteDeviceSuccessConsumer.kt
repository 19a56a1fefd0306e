/*
 * On a delete response, publishes the device list given at construction to the view model's
 * devicesData, shows a delete-success message in the loading dialog and calls delayBy(500L). The
 * response content is never read, and the cast only checks its type.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class DeleteDeviceSuccessConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val devices: ArrayList<GreenNetDeviceResponse.GreenNetDevice>
) : Consumer<Any> {
    override fun accept(t: Any) {
        t as QuickInstallResponse<*>
        activity.viewModel.devicesData.value = devices
        activity.loadingDialog?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_delete_success))
        activity.delayBy(500L)
    }
}
