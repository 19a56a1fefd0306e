package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse

/**
 * 描述：设备修改页面
 *
 */

data class ParentalControlsRuleDeviceViewBean(var device: ParentalControlsDeviceResponse? = null)
