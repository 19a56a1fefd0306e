/*
 * Wraps one response rule template in a data class, so equality compares the template.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

data class ParentalControlsItemBean(val rule: ParentalControlsResponseV2.RuleTemplate)
