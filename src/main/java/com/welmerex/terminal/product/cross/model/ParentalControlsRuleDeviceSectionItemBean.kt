/*
 * Marks a section header entry, holding one label string, with the SECTION view type.
 */
package com.welmerex.terminal.product.cross.model

data class ParentalControlsRuleDeviceSectionItemBean(val section:String):
BaseParentalControlsProvider(ParentalControlsItemViewType.SECTION)
