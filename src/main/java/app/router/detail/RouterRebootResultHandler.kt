/*
 * Reacts to a reboot request's Result, and a failure does nothing. On success, a main product
 * posts a Reboot illegal-state event through the shared executor, while a child router is instead
 * removed through the view model.
 */
package app.router.detail

import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3

class RouterRebootResultHandler(
    private val activity: RouterDetailActivityV3
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if ((p1 as Result<*>).isSuccess) {
            val host = activity
            if (host.viewModel.isMainProduct()) {
                TaskExecutorHolder.executor.post(
                    ProductCurrentProductIllegalStateEvent(ProductIllegalStateEnum.Reboot)
                )
            } else {
                host.viewModel.deleteChildRouter()
            }
        }
    }
}
