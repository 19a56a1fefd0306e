/*
 * Adds a URL the user entered to the filter list chosen by the activity's current policy, then
 * redraws the filter list.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.event.WindowAnimHelper
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

class AddUrlFilterAction(private val activity: ParentalControlsRuleUrlFilterActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        // The new entry's id is the current time as hex text.
        val id = WindowAnimHelper.currentTimeHex()
        val urlFilter = ParentalControlsResponse.UrlFilter(id = id, url = url)
        // With the white-list policy on, the entry goes to whiteUrlFilters; otherwise it goes to
        // blackUrlFilters. The URL is not checked here.
        val list = if (activity.urlFilterViewBean.whiteUrlFilterPolicy) activity.whiteUrlFilters else activity.blackUrlFilters
        list.add(urlFilter)
        activity.refreshUrlFilters()
    }
}
