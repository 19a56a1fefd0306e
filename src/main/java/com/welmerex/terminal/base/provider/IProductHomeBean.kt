/*
 * Mutable product state for a home screen: identity, names, online status, WAN link, visitor mode
 * and area.
 */
package com.welmerex.terminal.base.provider

interface IProductHomeBean {
    var productMac: String
    var productOnline: Boolean
    var productLocalName: String?
    var productPlatformName: String
    var productType: String
    var productWanIp: String
    var productWanLinkMode: String
    var productVisitorMode: Boolean

    var productArea: String
}
