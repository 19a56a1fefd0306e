/*
 * Wraps one ParentalControlsResponse.RuleTemplate so a rule can be held as its own list entry.
 */
package com.welmerex.terminal.product.cross.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

data class ParentalControlsItemBean(val rule: ParentalControlsResponse.RuleTemplate)
