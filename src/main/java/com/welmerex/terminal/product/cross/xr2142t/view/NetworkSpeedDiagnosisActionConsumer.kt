/*
 * Rx consumer bound to a NetworkSpeedDiagnosisActivity whose kind picks the action: kind 0
 * disposes the activity's current disposable, as the error handler of the test-animation ticker
 * does. Any other kind moves the view state to TEST and starts a speed test.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.model.NetworkSpeedDiagnosisViewShowState
import io.reactivex.rxjava3.functions.Consumer

class NetworkSpeedDiagnosisActionConsumer(
    private val activity: NetworkSpeedDiagnosisActivity,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                activity.disposable?.dispose()
            }

            1 -> {
                // Setting TEST before the request lets the state observer switch containers first;
                // kind 1 and every other non-zero kind behave the same.
                activity.viewModel.networkSpeedDiagnosisViewShowState.value =
                    NetworkSpeedDiagnosisViewShowState.TEST
                activity.viewModel.getSpeedTest(activity.disposables)
            }

            else -> {
                activity.viewModel.networkSpeedDiagnosisViewShowState.value =
                NetworkSpeedDiagnosisViewShowState.TEST
                activity.viewModel.getSpeedTest(activity.disposables)
            }
        }

    }
}
