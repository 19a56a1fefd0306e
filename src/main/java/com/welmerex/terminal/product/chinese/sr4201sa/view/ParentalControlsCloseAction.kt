/*
 * Closes the parental-controls rule screen in one of two ways, chosen by kind: 0 only finishes the
 * activity, while any other value first posts the rule finish event and then the refresh event
 * through the shared executor, and then finishes.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleFinishEVent
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleRefreshEVent
import app.event.TaskExecutorHolder

class ParentalControlsCloseAction(
    private val activity: ParentalControlsRuleActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.finish()
            }
            else -> {
                TaskExecutorHolder.executor.post(ParentalControlsRuleFinishEVent())
                TaskExecutorHolder.executor.post(ParentalControlsRuleRefreshEVent())
                activity.finish()
            }
        }
    }
}
