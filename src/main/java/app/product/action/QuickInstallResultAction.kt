package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallResponse

class QuickInstallResultAction(val action: ProductQueryAction, val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // The cast throws if the query returns null or a different type.
                return action.invoke() as QuickInstallResponse
            }
            else -> {
                return action.invoke() as QuickInstallResponse
            }
        }
    }

}
