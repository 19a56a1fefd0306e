/*
 * Applies an entered rule name to both the name row's text and currentRule of the given
 * ParentalControlsRuleActivity.
 */
package com.welmerex.terminal.product.cross.view

import kotlin.jvm.functions.Function1

class RuleNameInputCallback(private val activity: ParentalControlsRuleActivity) :
    Function1<String, Unit> {
    override fun invoke(inputText: String): Unit {
        activity.apply {
            mRuleNameView.setDescText(inputText)
            currentRule.name = inputText
        }
        return Unit
    }
}
