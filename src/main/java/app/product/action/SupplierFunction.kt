package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Function

/**
 * 忽略输入值，返回 [supplier] 的结果。
 */
class SupplierFunction(private val supplier: Function0<QuickInstallResponse?>) : Function<Any, QuickInstallResponse?> {
    /**
     * The input is ignored, and the supplier runs again on every call.
     */
    override fun apply(it: Any): QuickInstallResponse? {
        return supplier.invoke()
    }
}
