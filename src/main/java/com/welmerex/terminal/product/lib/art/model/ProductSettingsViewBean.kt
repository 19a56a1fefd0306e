package com.welmerex.terminal.product.lib.art.model

/**
 * 设置界面显示数据
 */
data class ProductSettingsViewBean(

    val type: ProductSettingsType,

    val name: String,

    var show: Boolean = true,

    var disabled: Boolean = false,

    val className: String? = null,
)
