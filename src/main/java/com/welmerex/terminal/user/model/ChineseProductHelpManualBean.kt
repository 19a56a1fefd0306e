package com.welmerex.terminal.user.model

import com.welmerex.terminal.base.business.ProductType

/**
 * 厂商对应的帮助手册
 */
data class ChineseProductHelpManualBean(
    val name: String,// 厂商名字
    val path: String,
    val type: ProductType,
    val pageTitle: String,// 页面标题
    val urls: List<ProductHelpManualUrlBean>,
)
