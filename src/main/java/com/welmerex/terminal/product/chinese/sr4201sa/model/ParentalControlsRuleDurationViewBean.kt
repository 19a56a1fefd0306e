/*
 * Pairs an enable flag with a duration list that starts empty and can be changed in place.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

data class ParentalControlsRuleDurationViewBean(
    val enable: Boolean,
    val durations: MutableList<ParentalControlsResponse.Duration> = mutableListOf()
)
