/*
 * Extension functions that build the concrete ProductHomeBean from device info or any
 * IProductHomeBean.
 */
package com.welmerex.terminal.base.provider

fun IHomeDeviceInfo.toProductHomeBean(): IProductHomeBean {
    // Null name, area, WAN IP and link mode become empty strings; local name stays null and
    // visitor mode false because neither is passed.
    return ProductHomeBean(
        productMac = deviceMac,
        productPlatformName = deviceName ?: "",
        productType = deviceModel,
        productArea = areaCode ?: "",
        productOnline = isOnline,
        productWanIp = wanIp ?: "",
        productWanLinkMode = wanLinkMode ?: ""
    )
}

/**
 * Copies into the concrete class, local name and visitor mode included.
 */
fun IProductHomeBean.toProductHomeBean(): ProductHomeBean {
    // Always builds a new instance, even from a ProductHomeBean, so reassigning the copy's fields
    // leaves the receiver unchanged.
    return ProductHomeBean(
        productMac = productMac,
        productLocalName = productLocalName,
        productPlatformName = productPlatformName,
        productType = productType,
        productArea = productArea,
        productOnline = productOnline,
        productWanIp = productWanIp,
        productWanLinkMode = productWanLinkMode,
        productVisitorMode = productVisitorMode
    )
}
