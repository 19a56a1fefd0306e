package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * 获取/设置wan列表
 */
data class InternetRouterWanList(
    @field:SerializedName("wan_list")
    var wanList: List<String>? = null
) : QuickInstallData()
