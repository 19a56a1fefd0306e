/*
 * Checks the entered URL against the filter list of the active policy (white or black). A
 * duplicate shows an error tip and disables the confirm button.
 */
package com.welmerex.terminal.product.cross.view

import android.text.TextUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.widget.widget.MFBottomInputDialog

class UrlDuplicateValidator(
    private val activity: ParentalControlsRuleUrlFilterActivity,
    private val dialog: MFBottomInputDialog,
    private val url: String?) : () -> Boolean {
    override fun invoke(): Boolean {
        for (urlFilter in if (activity.urlFilterViewBean.whiteUrlFilterPolicy) {
            activity.whiteUrlFilters
        } else {
            activity.blackUrlFilters
        }) {
            // An empty or null url never counts as a duplicate.
            if (!TextUtils.isEmpty(url) && urlFilter.url == url) {
                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_the_url_exist).also {
                    dialog.showBottomTips(activity.resources.getColor(R.color.app_color_FF_FF4700), it)
                    dialog.setSureEnabled(false)
                }
                return false
            }
        }
        // When there is no match, the tip is cleared with empty text. Confirm is not re-enabled
        // here.
        dialog.showBottomTips(activity.resources.getColor(R.color.app_color_FF_FF4700), "")
        return true
    }
}
