package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import consumer.Mapper
import functions2.Producer

/**
 * 忽略输入值，返回 [supplier] 的结果。
 */
class SupplierFunction(private val supplier: Producer<QuickInstallResponse?>) : Mapper<Any, QuickInstallResponse?> {
    /**
     * The input is ignored, and the supplier runs again on every call.
     */
    override fun apply(it: Any): QuickInstallResponse? {
        return supplier.invoke()
    }
}
