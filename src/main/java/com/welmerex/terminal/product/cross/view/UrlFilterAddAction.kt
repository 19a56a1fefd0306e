package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import app.event.WindowAnimHelper

class UrlFilterAddAction(private val activity: ParentalControlsRuleUrlFilterActivity) : (String) -> Unit {

    override fun invoke(text: String) {
        // The new entry's id comes from currentTimeHex, and the entry is appended to the list of the
        // active policy.
        WindowAnimHelper.currentTimeHex().run {
            ParentalControlsResponse.UrlFilter(id = this, url = text).run {
                if (activity.urlFilterViewBean.whiteUrlFilterPolicy) {
                    activity.whiteUrlFilters.add(this)
                } else {
                    activity.blackUrlFilters.add(this)
                }
                activity.updateUrlFilterView()
            }
        }
    }

}
