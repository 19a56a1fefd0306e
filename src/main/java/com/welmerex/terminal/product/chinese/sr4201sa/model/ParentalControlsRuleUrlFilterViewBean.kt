package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * Each instance gets its own new list by default. Because this is a data class, equality compares
 * the list contents, so adding filters changes equality.
 */
data class ParentalControlsRuleUrlFilterViewBean(var urlFilterEnable: Boolean,
                                                 var whiteUrlFilterPolicy: Boolean,
                                                 val urlFilters : MutableList<ParentalControlsResponse.UrlFilter> = arrayListOf()) {}
