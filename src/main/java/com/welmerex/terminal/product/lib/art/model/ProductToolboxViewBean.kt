package com.welmerex.terminal.product.lib.art.model

import androidx.annotation.DrawableRes

/**
 * 工具箱界面显示数据
 */
data class ProductToolboxViewBean(

    val type: ProductToolboxType,

    @DrawableRes val icon: Int,

    val name: String,

    var subtitle: String? = null,

    var show: Boolean = true,

    var showRedDot: Boolean = false,

    var badgeValue: Int = 0,

    var disabled: Boolean = false,

    val className: String?,
)
