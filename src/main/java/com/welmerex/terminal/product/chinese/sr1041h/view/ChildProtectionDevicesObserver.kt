package com.welmerex.terminal.product.chinese.sr1041h.view

import app.callbacks2.MacAddressUtils
import app.device.TopologyMapper
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionViewBean
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse

/**
 * Lists the protected devices: each green net entry is paired with the topology device of the
 * same MAC (for its icon); a device that is not in the topology keeps only its MAC and name. The
 * rows take the screen's current edit mode, and the empty layout shows while there are none.
 */
class ChildProtectionDevicesObserver(
    private val activity: ChildProtectionActivity
) : (MutableList<GreenNetDeviceResponse.GreenNetDevice>) -> Unit {
    override fun invoke(devices: MutableList<GreenNetDeviceResponse.GreenNetDevice>) {
        val topologyDevices = activity.viewModel.getAllDevices()
        val beans = devices.map { greenDevice ->
            val topologyDevice = topologyDevices.firstOrNull { MacAddressUtils.macAddressEquals(it.mac, greenDevice.mac) }
            ChildProtectionViewBean(
                topologyDevice?.let { TopologyMapper.toDeviceResponse(it) }
                    ?: TopologyResponse.Device(mac = greenDevice.mac, name = greenDevice.name),
                greenDevice,
                activity.editMode
            )
        }
        activity.adapter.setList(beans)
        activity.updateEmptyState(beans.isNotEmpty())
    }
}
