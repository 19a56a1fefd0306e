package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

/**
 * 获取/设置wan列表
 */
data class InternetRouterWanList(
    @field:DbColumn("wan_list")
    var wanList: List<String>? = null
) : QuickInstallData()
