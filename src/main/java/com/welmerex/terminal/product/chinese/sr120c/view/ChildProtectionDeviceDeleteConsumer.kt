/*
 * Handles a successful device-list save after a device's last rule was removed. It publishes the
 * shortened device list through the view model, shows a delete-success message and then calls the
 * activity's delayBy with 500 ms.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionDeviceDeleteConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val itemList: ArrayList<GreenNetDeviceResponse.GreenNetDevice>
) :
    Consumer<QuickInstallResponse<*>> {

    override fun accept(t: QuickInstallResponse<*>) = activity.run {
        viewModel.greenNetDevicesLiveData.postValue(itemList)
        loadingDialog?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_delete_success))
        delayBy(500L)
    }
}
