/*
 * Posts a Reboot illegal-state event through the task executor when a reboot result succeeds; a
 * failed result posts nothing. One shared instance is kept because the class holds no state.
 */
package com.welmerex.terminal.product.lib.art.view

import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import app.event.TaskExecutorHolder

class RebootEventCallback : (Any?) -> Unit {
    companion object {
        val instance: RebootEventCallback = RebootEventCallback()
    }

    override fun invoke(p1: Any?) {
        val result = p1 as Result<*>
        if (result.isSuccess) {
            val event = ProductCurrentProductIllegalStateEvent(ProductIllegalStateEnum.Reboot)
            TaskExecutorHolder.executor.post(event)
        }
    }
}
