/*
 * Handles a reboot result and ignores failures. On success, a main product posts a Reboot
 * illegal-state event, while any other product is deleted as a child router.
 */
package app.router.detail

import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV1

class RebootResultHandler(private val activity: RouterDetailActivityV1) :
    Function1<Result<Any?>, Unit> {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess)
            // The else below pairs with this inner if, so a child router is deleted only after a
            // successful reboot.
            if (activity.viewModel.isMainProduct())
                TaskExecutorHolder.executor.post(
                    ProductCurrentProductIllegalStateEvent(
                        ProductIllegalStateEnum.Reboot
                    )
                )
            else activity.viewModel.deleteChildRouter()
    }
}
