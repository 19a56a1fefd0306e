/*
 * Holds a mutable Duration list that starts empty, so callers can add to it without a null check.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

data class ParentalControlsRuleDurationViewBean(val durations: MutableList<ParentalControlsResponseV2.Duration> = mutableListOf())
