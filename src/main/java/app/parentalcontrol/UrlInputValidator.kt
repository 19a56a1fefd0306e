/*
 * Runs one of three format checks on typed URL text and shows the result on the input dialog. On
 * failure, each check shows the same format error tip, disables the confirm button and returns
 * `false`. On success, each check clears the tip and returns `true`, without re-enabling the
 * button. `kind` selects the check: 0 and 1 test hyphens, and every other value defers to the view
 * model's URL and IP checks.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterActivity
import com.welmerex.terminal.widget.widget.MFBottomInputDialog

class UrlInputValidator(
    private val text: String,
    private val dialog: MFBottomInputDialog,
    private val activity: ParentalControlsRuleUrlFilterActivity,
    private val kind: Int,
) : () -> Boolean {

    /**
     * This constructor fixes `kind` to 2, so it always runs the URL-or-IP check.
     */
    constructor(
        activity: ParentalControlsRuleUrlFilterActivity,
        dialog: MFBottomInputDialog,
        text: String,
    ) : this(text, dialog, activity, 2)

    override fun invoke(): Boolean {
        return when (kind) {
            // rejects consecutive hyphens
            0 -> if (text.contains("--")) {
                dialog.showBottomTips(
                    activity.resources.getColor(R.color.app_color_FF_FF4700),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_the_url_format_error)
                )
                dialog.setSureEnabled(false)
                false
            } else {
                dialog.showBottomTips(
                    activity.resources.getColor(R.color.app_color_FF_FF4700),
                    ""
                )
                true
            }
            // rejects a leading or trailing hyphen
            1 -> if (!text.startsWith("-") && !text.endsWith("-")) {
                dialog.showBottomTips(
                    activity.resources.getColor(R.color.app_color_FF_FF4700),
                    ""
                )
                true
            } else {
                dialog.showBottomTips(
                    activity.resources.getColor(R.color.app_color_FF_FF4700),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_the_url_format_error)
                )
                dialog.setSureEnabled(false)
                false
            }
            else -> if (!activity.viewModel.value.checkUrl(text) && !activity.viewModel.value.checkIp(text)) {
                dialog.showBottomTips(
                    activity.resources.getColor(R.color.app_color_FF_FF4700),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_the_url_format_error)
                )
                dialog.setSureEnabled(false)
                false
            } else {
                dialog.showBottomTips(
                    activity.resources.getColor(R.color.app_color_FF_FF4700),
                    ""
                )
                true
            }
        }
    }

}
