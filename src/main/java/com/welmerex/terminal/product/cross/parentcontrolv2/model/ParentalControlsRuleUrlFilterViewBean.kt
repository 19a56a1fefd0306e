/*
 * Holds a rule's URL-filter switch, its whitelist-or-not policy and an editable list of URL filter
 * entries, which starts empty.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

data class ParentalControlsRuleUrlFilterViewBean(
        var urlFilterEnable: Boolean,
        var whiteUrlFilterPolicy: Boolean,
        val urlFilters: MutableList<ParentalControlsResponseV2.UrlFilter> = mutableListOf()
)
