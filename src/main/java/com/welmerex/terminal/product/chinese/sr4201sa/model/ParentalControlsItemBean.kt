package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * 描述：规则列表的item
 *
 */

data class ParentalControlsItemBean(val rule: ParentalControlsResponse.RuleTemplate)
