/*
 * Groups the current device's runtime details as string properties, each delegated to a
 * StringPreference with its own key and a default. Flags such as online state and visitor mode are
 * stored as strings, not booleans, and both default to "false".
 */
package product.state

import app.event.StringPreference

object ProductRuntimeState {
    //当前设备mac地址
    var productMac by StringPreference("RuntimeProductMac", "")

    //当前设备类型
    var productType by StringPreference("RuntimeProductType", "")

    //当前设备所在area
    var productArea by StringPreference("RuntimeProductArea", "")

    //当前设备在线状态
    var productOnline by StringPreference("RuntimeProductOnline", "false")

    //当前设备本地名称
    var productLocalName by StringPreference("RuntimeProductLocalName", "")

    //当前设备平台名称
    var productPlatformName by StringPreference("RuntimeProductPlatformName", "")

    //当前设备外网IP
    var productWanIp by StringPreference("RuntimeProductWanIp", "")

    //当前设备上行方式
    var productWanLinkMode by StringPreference("RuntimeProductWanLinkMode", "")

    //当前设备访客模式状态
    var productVisitorMode by StringPreference("RuntimeProductVisitorMode", "false")
}
