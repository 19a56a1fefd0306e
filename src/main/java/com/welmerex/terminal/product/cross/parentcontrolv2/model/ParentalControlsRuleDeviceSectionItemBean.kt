/*
 * Section entry holding a string and tagged with the SECTION view type.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

data class ParentalControlsRuleDeviceSectionItemBean(val section: String) : BaseParentalControlsProvider(
    ParentalControlsItemViewType.SECTION
)
