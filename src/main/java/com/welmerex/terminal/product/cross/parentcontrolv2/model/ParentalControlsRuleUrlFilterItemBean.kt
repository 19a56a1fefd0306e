/*
 * Mutable holder for one URL filter in a list, with check and edit-mode flags that both start
 * false.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

data class ParentalControlsRuleUrlFilterItemBean(
    var url: ParentalControlsResponseV2.UrlFilter,
    var isChecked: Boolean = false,
    var isEditMode: Boolean = false
) {
}
