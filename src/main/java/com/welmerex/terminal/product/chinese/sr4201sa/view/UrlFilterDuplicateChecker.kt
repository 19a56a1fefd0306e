/*
 * Checks, as a dialog input check, whether the typed URL is already in the filter list picked by
 * the current white/black policy. If it is, the check shows an error tip, disables the confirm
 * button and returns false.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.text.TextUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFBottomInputDialog

class UrlFilterDuplicateChecker(private val activity: ParentalControlsRuleUrlFilterActivity, private val dialog: MFBottomInputDialog, private val url: String) : () -> Boolean {
    override fun invoke(): Boolean {
        // Only the list for the active policy is searched, so the same URL may still exist in the
        // other list.
        for (urlFilter in if (activity.urlFilterViewBean.whiteUrlFilterPolicy) activity.whiteUrlFilters else activity.blackUrlFilters) {
            // An empty URL never counts as a duplicate.
            if (!TextUtils.isEmpty(url) && urlFilter.url == url) {
                dialog.showBottomTips(
                    activity.resources.getColor(R.color.app_color_FF_FF4700),
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.product_router_parent_control_rule_the_url_exist
                    )
                )
                dialog.setSureEnabled(false)
                return false
            }
        }

        // When nothing matches, the tip text is cleared and true is returned; the confirm button
        // is not re-enabled here.
        dialog.showBottomTips(
            activity.resources.getColor(R.color.app_color_FF_FF4700),
            ""
        )
        return true
    }
}
