/*
 * Holds one rule template, which defaults to null so the bean can be built with no arguments.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

data class ParentalControlsRuleViewBean(val rule: ParentalControlsResponse.RuleTemplate? = null) {}
