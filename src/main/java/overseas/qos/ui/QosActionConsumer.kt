/*
 * RxJava Consumer singletons used as subscribe handlers: actions 0 and 3 take a
 * QuickInstallResponse, and every other action takes a Throwable.
 */
package overseas.qos.ui

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class QosActionConsumer(val action: Int) : Consumer<Any> {
    companion object {
        val checkResponse = QosActionConsumer(0)
        val logError = QosActionConsumer(1)
        val logThrowableAgain = QosActionConsumer(2)
        val checkResponseAgain = QosActionConsumer(3)
        val ignoreError = QosActionConsumer(4)
    }

    /**
     * Each branch only casts its argument and drops it, so the response or error is consumed with
     * no effect. An argument of the other type throws ClassCastException inside the stream
     * callback.
     */
    override fun accept(t: Any) {
        when (action) {
            0 -> {
                t as QuickInstallResponse<*>
            }
            1 -> {
                t as Throwable
            }
            2 -> {
                t as Throwable
            }
            3 -> {
                t as QuickInstallResponse<*>
            }
            else -> {
                t as Throwable
            }
        }
    }
}
