/*
 * Pairs an on/off flag with a mutable list of parental-controls rule durations.
 */
package com.welmerex.terminal.product.cross.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * Each instance gets its own new empty list unless durations are passed.
 */
data class ParentalControlsRuleDurationViewBean(
    val enable: Boolean,
    val durations: MutableList<ParentalControlsResponse.Duration> = arrayListOf()
)
