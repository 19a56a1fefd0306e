/*
 * Opens the device detail screen for a device tapped on the SR120C home fragment, passing its MAC
 * under the DeviceFormatMac extra.
 */
package com.welmerex.terminal.product.chinese.sr120c

import android.content.Intent

import com.welmerex.terminal.product.chinese.sr120c.view.DeviceDetailActivity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * SR120C 首页点击设备，打开设备详情
 */
class Sr120cHomeDeviceClickHandler(private val fragment: Sr120cProductHomeFragment): (ProductTopologyEntity.Device?) -> Unit {

    override fun invoke(device: ProductTopologyEntity.Device?) {
        // A null device or null MAC still opens the screen, with an empty string as the extra.
        val formatMac: String = device?.mac ?: ""
        val intent = Intent(fragment.context, DeviceDetailActivity::class.java)
        intent.putExtra(
            "DeviceFormatMac",
            formatMac
        )
        fragment.startActivity(intent)
    }

}
