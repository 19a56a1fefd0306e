/*
 * Holds what a device detail screen shows: identity and status go in through the constructor, and
 * router fields are set afterwards through mutable properties. Only the constructor values enter
 * the generated equals, hashCode, toString and copy, so copy resets the body fields to their
 * defaults.
 */
package com.welmerex.terminal.product.lib.art.model

import com.welmerex.terminal.base.business.ProductCategory

/**
 * 设备详情界面显示数据
 */
data class ProductDetailViewBean(
    /**
     * mac
     */
    val mac: String,
    /**
     * 类型
     */
    val category: ProductCategory,
    /**
     * 名字
     */
    val name: String?,
    /**
     *  是否为主路由器
     */
    val isMainProduct: Boolean,
    /**
     *  是否在线
     */
    val isOnline: Boolean,
) {

    /**
     * 路由器类型
     */
    var accessType: String? = null
    /**
     * 子路由器的类型
     */
    var childRouterAccessType: String? = null

    /**
     * 子路由器的ID
     */
    var childRouterDeviceId: String? = null

    /**
     * 路由器的IP
     */
    var routerIp: String? = ""

    /**
     * 路由器的上传速率
     */
    var uploadSpeed :String? = ""

    /**
     * 路由器的下载速率
     */
    var downloadSpeed :String? = ""

    /**
     * 入网时间
     */
    var joinUpTime :String? = ""

    /**
     * Starts as an empty string rather than null, like the IP, speed and join time fields.
     */
    var wanLinkMode: String? = ""
}
