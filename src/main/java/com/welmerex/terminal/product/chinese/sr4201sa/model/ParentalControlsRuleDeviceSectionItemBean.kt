package com.welmerex.terminal.product.chinese.sr4201sa.model

/**
 * 描述：选择设备列表的头部section
 *
 */

data class ParentalControlsRuleDeviceSectionItemBean(val section: String) :
    BaseParentalControlsProvider(ParentalControlsItemViewType.SECTION)
