/*
 * Wraps one optional parental controls rule template; it is null when none is given.
 */
package com.welmerex.terminal.product.cross.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

data class ParentalControlsRuleViewBean(
    val rule: ParentalControlsResponse.RuleTemplate? = null
)
