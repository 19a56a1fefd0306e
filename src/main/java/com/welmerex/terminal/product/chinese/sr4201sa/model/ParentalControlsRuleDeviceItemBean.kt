package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse

/**
 * 描述：选择设备列表的item
 *
 */

data class ParentalControlsRuleDeviceItemBean(var isChecked: Boolean = false,
                                              var apiDevice: ParentalControlsDeviceResponse.Device) :
    BaseParentalControlsProvider(ParentalControlsItemViewType.ITEM)
