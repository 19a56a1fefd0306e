/*
 * Appends a typed URL as a new `UrlFilter` to the white list or black list, chosen by the current
 * policy, and refreshes the screen. It does no validation or duplicate check of its own.
 */
package app.parentalcontrol

import app.event.WindowAnimHelper
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterActivity
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

class UrlFilterAddAction(
    private val activity: ParentalControlsRuleUrlFilterActivity,
) : (String) -> Unit {

    override fun invoke(str: String) {
        // The first field is filled from `WindowAnimHelper.currentTimeHex()`, and the typed text
        // goes in the last position.
        val urlFilter = ParentalControlsResponseV2.UrlFilter(
            WindowAnimHelper.currentTimeHex(),
            null,
            "",
            str
        )
        if (activity.viewBean.whiteUrlFilterPolicy) {
            activity.whiteList.add(urlFilter)
        } else {
            activity.blackList.add(urlFilter)
        }
        activity.refreshUrlFilters()
    }

}
