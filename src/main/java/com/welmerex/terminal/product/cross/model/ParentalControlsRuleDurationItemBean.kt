/*
 * Wraps one ParentalControlsResponse.Duration so it can be held as a list entry.
 */
package com.welmerex.terminal.product.cross.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

data class ParentalControlsRuleDurationItemBean(val duration: ParentalControlsResponse.Duration)
