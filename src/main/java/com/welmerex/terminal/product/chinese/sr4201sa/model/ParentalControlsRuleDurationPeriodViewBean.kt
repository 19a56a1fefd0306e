/*
 * Pairs a duration period mode with the mutable duration being edited under that mode.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

data class ParentalControlsRuleDurationPeriodViewBean(val mode: ParentalControlsRuleDurationPeriodMode,
                                                      var duration: ParentalControlsResponse.Duration)
