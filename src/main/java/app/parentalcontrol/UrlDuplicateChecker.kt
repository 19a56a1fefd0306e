/*
 * Checks whether a typed URL already exists in the list for the current policy, and shows the
 * result as a tip on the input dialog. `invoke` returns `false` and disables the confirm button on
 * the first match. Otherwise it clears the tip and returns `true`.
 */
package app.parentalcontrol

import android.text.TextUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterActivity
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import com.welmerex.terminal.widget.widget.MFBottomInputDialog

class UrlDuplicateChecker(
    private val activity: ParentalControlsRuleUrlFilterActivity,
    private val dialog: MFBottomInputDialog,
    private val url: String,
) : () -> Boolean {

    override fun invoke(): Boolean {

        // The white list is checked when `whiteUrlFilterPolicy` is set, and the black list
        // otherwise, matching the list that `UrlFilterAddAction` writes to.
        val urls: List<ParentalControlsResponseV2.UrlFilter> =
            if (activity.viewBean.whiteUrlFilterPolicy) {
                activity.whiteList
            } else {
                activity.blackList
            }

        for (item in urls) {
            // Matching uses exact string equality, so "a.com" and "A.com" do not count as
            // duplicates. Empty input never matches and so passes this check.
            if (!TextUtils.isEmpty(url) && item.url == url) {
                dialog.showBottomTips(
                    activity.resources.getColor(R.color.app_color_FF_FF4700),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_the_url_exist)
                )
                dialog.setSureEnabled(false)
                return false
            }
        }
        // Success clears the tip by showing empty text, but it does not re-enable the confirm
        // button.
        dialog.showBottomTips(
            activity.resources.getColor(R.color.app_color_FF_FF4700),
            ""
        )
        return true
    }
}
