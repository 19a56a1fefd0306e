/*
 * Pairs a fixed period mode with a Duration that can be replaced, since duration is a var and mode
 * is not.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

data class ParentalControlsRuleDurationPeriodViewBean(
    val mode: ParentalControlsRuleDurationPeriodMode,
    var duration: ParentalControlsResponseV2.Duration
)
