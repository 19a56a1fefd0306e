/*
 * Supplies the rule view bean built by the activity's view model, reached through viewModelLazy.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity

class RuleViewBeanLambda(private val activity: ParentalControlsRuleActivity) : Function0<Any> {

    override fun invoke(): Any {
        return activity.viewModelLazy.value.getRuleViewBean()
    }
}
