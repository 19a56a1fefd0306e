/*
 * Pairs a fixed ParentalControlsRuleDurationPeriodMode with a Duration, which stays replaceable
 * after construction while the mode does not.
 */
package com.welmerex.terminal.product.cross.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

data class ParentalControlsRuleDurationPeriodViewBean(val mode: ParentalControlsRuleDurationPeriodMode, var duration: ParentalControlsResponse.Duration)
