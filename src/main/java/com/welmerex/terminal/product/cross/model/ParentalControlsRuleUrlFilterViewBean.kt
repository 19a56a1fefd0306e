/*
 * Holds a parental controls rule's URL filtering for display: two editable switches and a list of
 * filter entries.
 */
package com.welmerex.terminal.product.cross.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

/**
 * Each instance gets its own new empty list unless one is passed.
 */
data class ParentalControlsRuleUrlFilterViewBean(
    var urlFilterEnable: Boolean, //URL过滤开关
    var whiteUrlFilterPolicy:Boolean,//网址白名单开关
    val urlFilters:MutableList<ParentalControlsResponse.UrlFilter> = mutableListOf())
