package com.welmerex.terminal.product.chinese.sr4201sa.model

/**
 * 描述：有效期的item
 *
 */

data class ParentalControlsRuleDurationEffectiveDayItemBean(val name: String,
                                                            var isSelected: Boolean,
                                                            val effectiveDay: String
)
