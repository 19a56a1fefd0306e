/*
 * Handles a successful temporary-network request. It rebuilds the device list from the activity's
 * adapter with the matching device updated, posts the list to the view model's LiveData and shows
 * a success message.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.functions.Consumer
import app.callbacks2.MacAddressUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionBean
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterGreenNetDeviceTemporaryResponse
import com.welmerex.terminal.widget.widget.LoadingDialog

class ClickConsumer3(
    private val activity: ChildProtectionActivity,
    private val dialog: LoadingDialog,
    private val bean: RouterChildProtectionBean,
    private val tempNetworkEnable: String
) : Consumer<QuickInstallResponse<*>> {

    override fun accept(t: QuickInstallResponse<*>) {
        val newdata: MutableList<GreenNetDeviceResponse.GreenNetDevice> = arrayListOf()
        activity.run {
            // Every adapter entry is copied into newdata in its original order. Only the entry
            // whose MAC matches the clicked bean is changed first, and MacAddressUtils does the
            // MAC comparison instead of plain string equality.
            for (bean2 in mAdapter.data) {
                if (MacAddressUtils.macAddressEquals(this@ClickConsumer3.bean.greenNetDevice.mac, bean2.greenNetDevice.mac)) {

                    bean2.greenNetDevice.tempNetworkEnable = tempNetworkEnable

                    // The start time comes from the response payload, which this cast requires to
                    // be a RouterGreenNetDeviceTemporaryResponse; any other payload type throws
                    // ClassCastException.
                    bean2.greenNetDevice.startTimestamp =
                        (t?.data as RouterGreenNetDeviceTemporaryResponse).startTimestamp //开始时间
                    bean2.greenNetDevice.totalTime = "1800" //总时间半小时
                    newdata.add(bean2.greenNetDevice)
                } else {
                    newdata.add(bean2.greenNetDevice)
                }
            }
            // postValue hands the list to observers on the main thread, so they see it after this
            // call returns.
            mViewModel.greenNetDevicesLiveData.postValue(newdata)
            dialog.showSuccess(
                CommonUtils.getString(
                    activity,
                    R.string.product_router_loading_set_up_success
                )
            )
        }
    }

}
