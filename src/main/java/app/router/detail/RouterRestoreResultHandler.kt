/*
 * Handles a factory-restore Result, and failures are ignored. A successful restore of a child
 * router deletes that router through the view model. For the main product it first clears stored
 * product data and then posts a Restore illegal-state event.
 */
package app.router.detail

import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3

class RouterRestoreResultHandler(
    private val activity: RouterDetailActivityV3
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if ((p1 as Result<*>).isSuccess) {
            val host = activity
            if (host.viewModel.isMainProduct()) {
                host.viewModel.clearProductData()
                TaskExecutorHolder.executor.post(
                    ProductCurrentProductIllegalStateEvent(ProductIllegalStateEnum.Restore)
                )
            } else {
                host.viewModel.deleteChildRouter()
            }
        }
    }
}
