package com.welmerex.terminal.product.cross.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

//url和checkbox的选中状态进行包装，url配置的列表
data class ParentalControlsRuleUrlFilterItemBean(
    var url: ParentalControlsResponse.UrlFilter,
    var isChecked:Boolean = false,
    var isEditMode:Boolean = false
)
