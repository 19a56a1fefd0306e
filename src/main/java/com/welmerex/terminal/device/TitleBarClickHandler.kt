/*
 * Turns title-bar clicks and an unbinding result into events posted through
 * TaskExecutorHolder.executor. The four shared companion instances cover the menu, plus,
 * topology-refresh and unbinding-result actions.
 */
package com.welmerex.terminal.device

import app.event.TaskExecutorHolder
import android.view.View
import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductCurrentProductRefreshTopologyEvent
import com.welmerex.terminal.product.lib.event.ProductHomeTitleBarMenuEvent
import com.welmerex.terminal.product.lib.event.ProductHomeTitleBarPlusEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import kotlin.jvm.internal.Lambda

/**
 * arity is passed to Lambda; every shared instance uses 1, matching the single argument of invoke.
 */
class TitleBarClickHandler(arity: Int, val caseIndex: Int) : Lambda<Unit>(arity),
    Function1<Any?, Unit> {
    companion object {
        @JvmField val MENU_CLICK = TitleBarClickHandler(1, 0)
        @JvmField val PLUS_CLICK = TitleBarClickHandler(1, 1)
        @JvmField val REFRESH_TOPOLOGY_CLICK = TitleBarClickHandler(1, 2)
        @JvmField val UNBINDING_RESULT = TitleBarClickHandler(1, 3)
    }

    override fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast checks only that the argument is a View; the view itself is never used.
                val view = argument as View
                TaskExecutorHolder.executor.post(ProductHomeTitleBarMenuEvent(true))
            }
            1 -> {
                val view = argument as View
                TaskExecutorHolder.executor.post(ProductHomeTitleBarPlusEvent())
            }
            2 -> {
                val view = argument as View
                TaskExecutorHolder.executor.post(ProductCurrentProductRefreshTopologyEvent())
            }
            else -> {
                // A non-Result argument throws ClassCastException. A failed unbinding posts
                // nothing, and only success posts the Unbinding illegal-state event.
                val unbindingResult = argument as Result<*>
                if (unbindingResult.isSuccess) {
                    TaskExecutorHolder.executor.post(
                        ProductCurrentProductIllegalStateEvent(
                            ProductIllegalStateEnum.Unbinding,
                        )
                    )
                }
            }
        }
    }
}
