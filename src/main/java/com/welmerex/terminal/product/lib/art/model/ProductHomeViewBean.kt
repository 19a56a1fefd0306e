package com.welmerex.terminal.product.lib.art.model

import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * 家庭组网界面显示数据
 */
data class ProductHomeViewBean(

    /**
     * mac
     */
    val mac: String,

    /**
     * 形态
     */
    val category: ProductCategory,

    /**
     * 名称
     */
    val name: String,

    /**
     * 是否在线
     */
    val isOnline: Boolean,

    /**
     * 上行速率
     */
    val uploadSpeed: String,

    /**
     * 下行速率
     */
    val downloadSpeed: String,

    /**
     * 2.4G wifiName
     */
    val wifi2gName: String,

    /**
     * 5G wifiName
     */
    val wifi5gName: String,

    /**
     * 主路由器
     */
    val mainRouter: ProductTopologyEntity.MainRouter,

    /**
     * 子路由器列表
     */
    val subRouters: MutableList<ProductTopologyEntity.ChildRouter>,

    /**
     * 在线设备列表
     */
    val onlineDevices: MutableList<ProductTopologyEntity.Device>,

)
