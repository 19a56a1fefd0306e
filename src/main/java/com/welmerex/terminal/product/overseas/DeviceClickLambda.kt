/*
 * Handles a click on a device in the topology by opening that device's detail screen in the
 * current activity. The screen gets the device's MAC together with the current product's model
 * name and area.
 */
package com.welmerex.terminal.product.overseas

import app.router.util.WifiConfigUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DeviceClickLambda : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        // Any argument that is not a Device throws here, and a null MAC is passed on as an empty
        // string.
        val device = argument as ProductTopologyEntity.Device
        val activity = CommonUtils.currentFragmentActivity()
        val deviceModelName = AbsProductAbsViewModel.productType.deviceModelName
        val productArea = AbsProductAbsViewModel.productArea
        val mac = device.mac
        WifiConfigUtils.openDeviceDetail(activity, deviceModelName, productArea, mac ?: "")
    }

    companion object {
        val DEVICE_CLICK = DeviceClickLambda()
    }
}
