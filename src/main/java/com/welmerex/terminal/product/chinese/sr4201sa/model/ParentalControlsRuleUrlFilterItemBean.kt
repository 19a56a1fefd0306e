/*
 * Keeps one URL filter for a list row, with checked and edit-mode flags that both start false.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

data class ParentalControlsRuleUrlFilterItemBean(
    var url: ParentalControlsResponse.UrlFilter,
    var isChecked: Boolean = false,
    var isEditMode: Boolean = false
)
