/*
 * Wraps a ProductQueryAction as a zero-argument function whose invoke returns the wrapped action's
 * result; mode 0 and every other mode take the same path.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse

class QuickInstallResultAction<T : QuickInstallData>(val action: ProductQueryAction<T>, val mode: Int
) : Function0<QuickInstallResponse<T>> {
    override fun invoke(): QuickInstallResponse<T> {
        when (mode) {
            0 -> {
                return action.invoke()
            }
            else -> {
                return action.invoke()
            }
        }
    }

}
