/*
 * Success consumer for changing one device's temporary network access. It rebuilds the device list
 * from the adapter's rows, stamps the matching device with the new state and response timestamp,
 * posts the list to the view model, and reports success on the dialog it was given.
 */
package com.welmerex.terminal.product.overseas.view

import app.callbacks2.MacAddressUtils
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterGreenNetDeviceTemporaryResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionBean
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class GreenNetDeviceSetupHandler(
    private val activity: ChildProtectionActivity,
    private val dialog: LoadingDialog,
    private val bean: RouterChildProtectionBean,
    private val networkEnable: String
) : Consumer<Any> {
    override fun accept(t: Any) {
        val quickInstallResponse = t as QuickInstallResponse<*>
        val result = ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
        (activity.adapter.data as List<RouterChildProtectionBean>).forEach {
            // MAC addresses are compared with MacAddressUtils.macAddressEquals rather than plain
            // string equality. Every matching row is updated, and all rows keep their adapter
            // order in the result.
            if (MacAddressUtils.macAddressEquals(bean.greenNetDevice.mac, it.greenNetDevice.mac)) {
                // The same greenNetDevice objects held by the adapter's beans are edited in place
                // before the list is posted.
                it.greenNetDevice.tempNetworkEnable = networkEnable
                // startTimestamp is taken from the server response, while totalTime is always set
                // to the fixed string "1800".
                it.greenNetDevice.startTimestamp =
                    (quickInstallResponse.data as RouterGreenNetDeviceTemporaryResponse).startTimestamp
                it.greenNetDevice.totalTime = "1800"
                result.add(it.greenNetDevice)
            } else {
                result.add(it.greenNetDevice)
            }
        }
        activity.viewModel.greenNetDevicesLiveData.postValue(result)
        dialog.showSuccess(
            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_success)
        )
    }
}
