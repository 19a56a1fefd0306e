/*
 * Runs the activity's asynchronous callbacks, choosing the step by caseId. Cases 0 and 1 handle
 * the server-list result. Cases 2 to 5 sequence the start of a speed test and its two-second
 * follow-up. Cases 7 to 10 handle clicks. The steps share state only through the activity's
 * fields, its view model and SingletonAreas.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterSpeedTestServerList
import com.welmerex.terminal.product.overseas.view.NetworkSpeedDiagnosisActivity.Companion.startSpeedTest
import com.welmerex.terminal.product.overseas.view.model.NetworkSpeedDiagnosisViewShowState
import com.welmerex.terminal.product.overseas.view.model.SingletonAreas
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class NetworkSpeedDiagnosisConsumer(private val activity: NetworkSpeedDiagnosisActivity,
                                    private val caseId: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when(caseId) {
            0 -> {
                // When the response carries no data, null is passed to setAreas.
                val data = (t as QuickInstallResponse<*>).data as RouterSpeedTestServerList?
                val areas = data?.speedTestServerList
                SingletonAreas.INSTANCE.setAreas(areas)
                activity.updateSelectedServer(SingletonAreas.areaIndex)
                // The show-state observer is registered only once the server list has answered,
                // and it receives the LiveData's current value at once.
                activity.viewModel.networkSpeedDiagnosisViewShowState.observe(
                    activity,
                    ObserverFunctionAdapter(NetworkSpeedStateConsumer(activity, 1), 14)
                )
                // Kept in a field so onDestroy can dispose it.
                activity.testFunctionDisposable =
                    activity.viewModel.speedTestFunction
            }
            // On failure the areas are left as they are, but observing and the test function still
            // start, so the screen stays usable.
            1 -> {
                activity.viewModel.networkSpeedDiagnosisViewShowState.observe(
                    activity,
                    ObserverFunctionAdapter(NetworkSpeedStateConsumer(activity, 1), 14)
                )
                activity.testFunctionDisposable =
                    activity.viewModel.speedTestFunction
            }
            // Runs two seconds after a local-sender start: the start subscription is dropped
            // before the test-function subscription is taken.
            2 -> {
                activity.speedTestDisposable?.dispose()
                activity.testFunctionDisposable =
                    activity.viewModel.speedTestFunction
            }
            3 -> {
                activity.testFunctionDisposable =
                    activity.viewModel.speedTestFunction
            }
            // Runs after a successful start outside the local-sender branch. The two-second timer
            // is added to disposables, so it stops with the activity.
            4 -> {
                Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NetworkSpeedDiagnosisConsumer(activity, 3))
                    .addTo(activity.disposables)
            }
            5 -> {
                // 测速启动失败
                activity.viewModel.startSpeedTestFunctionFailure()
            }
            6 -> {
                activity.serverListDisposable?.dispose()
            }
            // Request code 1. The chosen index comes back through onActivityResult.
            7 -> {
                activity.startActivityForResult(Intent(activity, NetworkSpeedChooseAreaActivity::class.java), 1)
            }
            8 -> {
                activity.startActivityForResult(Intent(activity, NetworkSpeedChooseAreaActivity::class.java), 1)
            }
            9 -> {
                activity.viewModel.networkSpeedDiagnosisViewShowState.value = NetworkSpeedDiagnosisViewShowState.TESTING
                activity.startSpeedTest()
            }
            else -> {
                // Case 10 (test again) and any other id behave like the start button: state goes
                // to TESTING, then the test starts.
                activity.viewModel.networkSpeedDiagnosisViewShowState.value = NetworkSpeedDiagnosisViewShowState.TESTING
                activity.startSpeedTest()
            }
        }
    }

}
