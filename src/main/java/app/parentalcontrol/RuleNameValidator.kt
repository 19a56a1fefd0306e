/*
 * Checks a typed rule name against the names of other rules and warns in the input dialog when the
 * name is already taken.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity
import com.welmerex.terminal.widget.widget.MFBottomInputDialog

class RuleNameValidator(private val activity: ParentalControlsRuleActivity) : (String, MFBottomInputDialog) -> Any {
    override fun invoke(first: String, second: MFBottomInputDialog): Any {
        with(activity) {
            // Each pair holds a rule id and its name; the entry with the edited rule's own id is
            // skipped, so keeping the current name does not count as a clash.
            for (it in RuleTemplatePairsLambda() as ArrayList<Pair<String, String>>) {
                // another rule already uses this name
                if (it.first == ruleTemplate.id) continue
                // On the first clash the warning is shown, confirm is disabled and the loop stops;
                // when no name clashes, the tip text is cleared.
                if (it.second == first) {
                    second.showBottomTips(
                        resources.getColor(R.color.app_color_FF_FF4700),
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_parent_control_rule_name_not_same
                        )
                    )
                    second.setSureEnabled(false)
                    return Unit
                }
            }
            second.showBottomTips(
                resources.getColor(R.color.app_color_FF_FF4700),
                "",
            )
        }
        return Unit
    }
}
