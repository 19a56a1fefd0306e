/*
 * Applies a confirmed rule name by showing it in the name row and storing it in the rule template.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity

/**
 * 规则名称
 */
class RuleNameChangeCallback(private val activity: ParentalControlsRuleActivity) : (String) -> Any {
    override fun invoke(value: String): Any {
        with(activity) {
            ruleNameView.setDescText(value)
            ruleTemplate.name = value
        }
        return Unit
    }
}
