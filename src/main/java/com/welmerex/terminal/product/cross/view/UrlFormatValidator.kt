/*
 * Validates text typed into the add-URL dialog using one of three checks chosen by check. A
 * failing check shows the format-error tip and disables confirm. A passing check clears the tip
 * with empty text but does not re-enable confirm. The secondary constructor selects check 2.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.widget.widget.MFBottomInputDialog

class UrlFormatValidator(
    private val text: String,
    private val dialog: MFBottomInputDialog,
    private val activity: ParentalControlsRuleUrlFilterActivity,
    private val check: Int) : () -> Boolean {

    constructor(activity: ParentalControlsRuleUrlFilterActivity, dialog: MFBottomInputDialog, text: String) : this(text, dialog, activity, 2)

    override fun invoke(): Boolean {
        return when (check) {
            // For example, "a--b.com" fails, while "a-b.com" passes.
            0 -> // no "--" allowed
                if (text.contains("--")) {
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_the_url_format_error).also {
                        dialog.showBottomTips(activity.resources.getColor(R.color.app_color_FF_FF4700), it)
                        dialog.setSureEnabled(false)
                    }
                    false
                } else {
                    dialog.showBottomTips(activity.resources.getColor(R.color.app_color_FF_FF4700), "")
                    true
                }
            // For example, "-abc.com" and "abc.com-" fail, while "a-bc.com" passes.
            1 -> // no leading or trailing "-"
                if (!text.startsWith("-") && !text.endsWith("-")) {
                    dialog.showBottomTips(activity.resources.getColor(R.color.app_color_FF_FF4700), "")
                    true
                } else {
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_the_url_format_error).also {
                        dialog.showBottomTips(activity.resources.getColor(R.color.app_color_FF_FF4700), it)
                        dialog.setSureEnabled(false)
                    }
                    false
                }
            else -> // must be a URL or an IP
                if (!activity.viewModel.checkUrl(text) && !activity.viewModel.checkIp(text)) {
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_the_url_format_error).also {
                        dialog.showBottomTips(activity.resources.getColor(R.color.app_color_FF_FF4700), it)
                        dialog.setSureEnabled(false)
                    }
                    false
                } else {
                    dialog.showBottomTips(activity.resources.getColor(R.color.app_color_FF_FF4700), "")
                    true
                }
        }
    }

}
