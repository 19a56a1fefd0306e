/*
 * Mutable implementation of the home device record. It holds the model, MAC, family and room
 * placement, online state, network and version details, and the list of child devices.
 */
package com.welmerex.terminal.base.model

import com.welmerex.terminal.base.provider.IHomeChildDeviceInfo
import com.welmerex.terminal.base.provider.IHomeDeviceInfo

class WelmeRexDeviceBean : IHomeDeviceInfo {
    override var deviceModel: String = ""
    override var deviceMac: String = ""
    /**
     * familyId and roomId start at Int.MAX_VALUE instead of 0, and the nullable fields stay null
     * until filled.
     */
    override var familyId: Int = Int.MAX_VALUE
    override var roomId: Int = Int.MAX_VALUE
    override var roomName: String = ""
    override var deviceName: String? = null
    override var bindingTime: Long = 0
    override var isOnline: Boolean = false
    /**
     * Each instance gets its own empty mutable list, so children can be added directly.
     */
    override var childDevices: MutableList<IHomeChildDeviceInfo> = mutableListOf()
    override var wanLinkMode: String? = null
    override var wanIp: String? = null
    override var firmVersion: String? = null
    override var hardwareVersion: String? = null
    override var brandName: String? = null
    override var areaCode: String? = null
}
