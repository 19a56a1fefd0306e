/*
 * Closes ParentalControlsRuleActivity. Index 0 only finishes it. Any other index first posts a
 * finish event and then a refresh event on TaskExecutorHolder.executor; the refresh event is the
 * type that ParentalControlsEventHandler's action 0 handles by reloading.
 */
package com.welmerex.terminal.product.cross.view

import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleFinishEVent
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleRefreshEVent
import kotlin.jvm.functions.Function0

class RuleActivityFinisher(private val activity: ParentalControlsRuleActivity, private val index: Int) :
    Function0<Unit> {
    override fun invoke(): Unit {
        return when(index){
            0->{
                activity.finish()
                Unit
            }
            else -> {
                TaskExecutorHolder.executor.apply {
                    post(ParentalControlsRuleFinishEVent())
                    post(ParentalControlsRuleRefreshEVent())
                }
                activity.finish()
                Unit
            }
        }
    }
}
