/*
 * Handles a factory-reset result and does nothing on failure. On success, a main product has its
 * data cleared and then posts a Restore illegal-state event, while any other product is deleted as
 * a child router.
 */
package app.router.detail

import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV1

class RestoreResultHandler(private val activity: RouterDetailActivityV1) :
    Function1<Result<Any?>, Unit> {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            if (activity.viewModel.isMainProduct()) {
                // The data is cleared before the event is posted.
                activity.viewModel.clearProductData()
                TaskExecutorHolder.executor.post(
                    ProductCurrentProductIllegalStateEvent(
                        ProductIllegalStateEnum.Restore
                    )
                )
            } else activity.viewModel.deleteChildRouter()
        }
    }
}
