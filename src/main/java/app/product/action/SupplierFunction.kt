/*
 * Adapts a no-argument supplier to an RxJava Function so that a stream item triggers the
 * supplier's call.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Function

/**
 * 忽略输入值，返回 [supplier] 的结果。
 */
class SupplierFunction<T : QuickInstallData>(private val supplier: Function0<QuickInstallResponse<T>>, private val mode: Int) : Function<Any, QuickInstallResponse<T>> {
    /**
     * The input is discarded, and each apply calls the supplier again.
     */
    override fun apply(it: Any): QuickInstallResponse<T> {
        return supplier.invoke()
    }
}
