/*
 * Applies a confirmed rule name to both the on-screen label and the rule being edited.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class RuleNameChangeHandler(
    private val activity: ParentalControlsRuleActivity)
    :Function1<String,Unit> {
    override fun invoke(name: String) {
        activity.ruleNameView.setDescText(name)
        activity.getEditingRule().name = name
    }
}
