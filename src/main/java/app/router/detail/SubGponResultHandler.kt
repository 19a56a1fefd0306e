/*
 * Handles a Result for DetailSubGpon, and a failed Result is ignored. On success, a main product
 * posts a Reboot illegal-state event through TaskExecutorHolder.executor. Any other product has
 * its child router deleted through the view model.
 */
package app.router.detail

import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import com.welmerex.terminal.product.overseas.view.detail.DetailSubGpon
import app.event.TaskExecutorHolder

class SubGponResultHandler (private val subGpon: DetailSubGpon) : Function1<Result<Any?>, Unit> {
    override fun invoke(res: Result<Any?>) {
        if (res.isSuccess) {
            if (subGpon.mViewModel.isMainProduct()) {
                TaskExecutorHolder.executor.post(
                    ProductCurrentProductIllegalStateEvent(
                        ProductIllegalStateEnum.Reboot
                    )
                )
            } else {
                subGpon.mViewModel.deleteChildRouter()
            }
        }
    }
}
