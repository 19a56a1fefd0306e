package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * 描述：生效时间段的item
 *
 */

data class ParentalControlsRuleDurationItemBean(var duration: ParentalControlsResponse.Duration)
