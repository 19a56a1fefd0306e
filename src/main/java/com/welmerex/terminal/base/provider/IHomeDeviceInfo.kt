/*
 * Mutable description of a home device: identity, versions, online and WAN state, family and room
 * placement, plus its child devices as IHomeChildDeviceInfo entries.
 */
package com.welmerex.terminal.base.provider

interface IHomeDeviceInfo {
    var deviceName: String?

    var deviceMac: String

    var deviceModel: String

    var hardwareVersion: String?

    var firmVersion: String?

    var isOnline: Boolean

    var wanIp: String?

    var wanLinkMode: String?

    var bindingTime: Long

    var familyId: Int

    var roomId: Int

    var roomName: String

    var brandName: String?

    var areaCode: String?

    var childDevices: MutableList<IHomeChildDeviceInfo>
}
