/*
 * Applies a router-confirmed temporary-access change to the rows the activity's adapter already
 * holds, then hands the full device list to the view model's LiveData and turns the loading dialog
 * into a success message. The rows are changed in place, so observers receive the same objects the
 * list already shows.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import app.callbacks2.MacAddressUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionBean
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterGreenNetDeviceTemporaryResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * Success handler for ChildProtectionActivity's temporary-access toggle: the tapped device takes
 * the new flag, the router's start time and the fixed 1800 s total, then the whole list is posted.
 */
class GreenNetTemporaryResultConsumer(
    private val activity: ChildProtectionActivity,
    private val dialog: LoadingDialog,
    private val bean: RouterChildProtectionBean,
    private val networkEnable: String
) : Consumer<QuickInstallResponse<RouterGreenNetDeviceTemporaryResponse>> {

    override fun accept(t: QuickInstallResponse<RouterGreenNetDeviceTemporaryResponse>) {
        val result = ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
        activity.mAdapter.data.forEach {
            // Rows are matched by MAC through macAddressEquals, and every row goes into result
            // whether it matched or not, so the posted list keeps the adapter's order and size.
            if (MacAddressUtils.macAddressEquals(bean.greenNetDevice.mac, it.greenNetDevice.mac)) {
                it.greenNetDevice.tempNetworkEnable = networkEnable
                // A response without data makes !! throw here, after the flag is already set on
                // this row, and nothing is posted.
                it.greenNetDevice.startTimestamp = t.data!!.startTimestamp
                it.greenNetDevice.totalTime = "1800"
            }
            result.add(it.greenNetDevice)
        }
        activity.mViewModel.greenNetDevicesLiveData.postValue(result)
        dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_success))
    }
}
