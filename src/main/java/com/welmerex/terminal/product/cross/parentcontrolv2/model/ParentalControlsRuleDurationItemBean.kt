/*
 * Wraps one response Duration in a data class, so equality compares the wrapped duration.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

data class ParentalControlsRuleDurationItemBean(val duration: ParentalControlsResponseV2.Duration)
