/*
 * Opens the device detail screen for a clicked topology device, identified by its MAC address.
 */
package com.welmerex.terminal.product.chinese.sr1041h

import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

object Sr1041hDeviceEntityClickHandler : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        // Any argument that is not a Device, including null, makes this cast throw.
        val deviceEntity = param as ProductTopologyEntity.Device
        DeviceDetailViewModel.startActivity(deviceEntity.mac ?: "")
    }
}
