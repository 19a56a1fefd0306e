/*
 * Wraps one optional rule template from the version-2 response so a view can hold it.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

data class ParentalControlsRuleViewBean(val rule : ParentalControlsResponseV2.RuleTemplate? = null)
