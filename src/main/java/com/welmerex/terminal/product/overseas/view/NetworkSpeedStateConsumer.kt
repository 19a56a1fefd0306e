/*
 * Updates the network speed diagnosis screen from two kinds of values, chosen by the type code
 * given at construction. Type 0 takes a speed test response and fills the bandwidth, upload,
 * download, ping and jitter views through the view model's formatters. Any other type reacts to a
 * view-state change: it reads the current state from the view model rather than the passed value
 * and switches the start, testing and finish containers. It also starts or disposes a 10 ms
 * interval subscription that drives the testing display. The activity's showState holds the last
 * applied state, so repeated emissions do not repeat the work.
 */
package com.welmerex.terminal.product.overseas.view

import android.view.View
import com.welmerex.terminal.product.lib.business.RouterSpeedTestFunctionResponse
import com.welmerex.terminal.product.overseas.view.model.NetworkSpeedDiagnosisViewShowState
import app.about.Helpers
import app.ui.callback.DispatchingCallback
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

/**
 * Handles network speed test results and diagnosis view state changes.
 */
class NetworkSpeedStateConsumer(
    private val activity: NetworkSpeedDiagnosisActivity,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (type) {
            0 -> {
                val result = t as RouterSpeedTestFunctionResponse

                // Bandwidth and download are both derived from downSpeed, one through
                // getRouterBandwidth and one through getRouterSpeedTest. Each formatter returns a
                // pair of text and unit.
                val bandwidthDown = activity.viewModel.getRouterBandwidth(result.downSpeed)
                activity.bandwidthView.setMFText(bandwidthDown.first)
                activity.bandwidthUnitView.setText(bandwidthDown.second)

                val uploadValue = activity.viewModel.getRouterSpeedTest(result.upSpeed)
                activity.uploadView.setMFText(uploadValue.first)
                activity.uploadUnitView.setText(uploadValue.second)

                val downloadValue = activity.viewModel.getRouterSpeedTest(result.downSpeed)
                activity.downloadView.setMFText(downloadValue.first)
                activity.downloadUnitView.setText(downloadValue.second)

                // Ping and jitter are formatted before the emptiness check, so these formatters
                // also run on null or empty input.
                val pingValue = activity.viewModel.getRouterSpeedTestDelay(result.delay)
                val jitterValue = activity.viewModel.getRouterSpeedTestJitter(result.delayJitter)

                // If either value is missing, the whole ping and jitter row is hidden and its old
                // text stays in place.
                if (result.delay.isNullOrEmpty() || result.delayJitter.isNullOrEmpty()) {
                    activity.pingJitterLayout.setVisibility(View.GONE)
                } else {
                    activity.pingJitterLayout.setVisibility(View.VISIBLE)

                    activity.pingView.setMFText(pingValue.first)
                    activity.pingUnitView.setText(pingValue.second)

                    activity.jitterView.setMFText(jitterValue.first)
                    activity.jitterUnitView.setText(jitterValue.second)
                }
            }
            else -> {
                // The cast still requires a NetworkSpeedDiagnosisViewShowState, even though the
                // state applied below is read from the view model.
                val state = t as NetworkSpeedDiagnosisViewShowState
                // The first emission after launch is consumed without dismissing the dialog or
                // recording showState, so a later emission of the same state is still applied.
                if (activity.firstLaunch) {
                    activity.firstLaunch = false
                } else {
                    activity.loadingDialog?.dismissSafely()
                    val value = activity.viewModel.networkSpeedDiagnosisViewShowState.value
                    // A null state leaves the containers and showState untouched, although the
                    // loading dialog has already been dismissed.
                    if (value != null) {
                        when (value) {
                            NetworkSpeedDiagnosisViewShowState.IDLE -> {
                                // Container visibility changes only on a transition. The ticker
                                // disposal below runs on every IDLE emission, whether or not a
                                // ticker was running.
                                if (activity.showState != NetworkSpeedDiagnosisViewShowState.IDLE) {
                                    activity.startContainer.setVisibility(View.VISIBLE)
                                    activity.testContainer.setVisibility(View.GONE)
                                    activity.finishContainer.setVisibility(View.GONE)
                                }
                                activity.serverListDisposable?.dispose()
                            }
                            NetworkSpeedDiagnosisViewShowState.TESTING -> {
                                // The transition check matters here. Without it, a repeated
                                // TESTING emission would subscribe a second interval and overwrite
                                // serverListDisposable, leaving the first subscription running
                                // with no handle to dispose it.
                                if (activity.showState != NetworkSpeedDiagnosisViewShowState.TESTING) {
                                    activity.startContainer.setVisibility(View.GONE)
                                    activity.testContainer.setVisibility(View.VISIBLE)
                                    activity.finishContainer.setVisibility(View.GONE)
                                    // These boxes are shared with DispatchingCallback and keep
                                    // their values between ticks. They start at 1 and -90, and 25
                                    // is passed alongside them.
                                    val lastUpdate = Ref.FloatRef()
                                    lastUpdate.element = 1f
                                    val speedRef = Ref.FloatRef()
                                    speedRef.element = -90f
                                    // The interval fires immediately and then every 10 ms, and its
                                    // errors go to IndexedConsumer.INSTANCE_6. Only the IDLE,
                                    // SUCCESS and FAILURE branches dispose it.
                                    activity.serverListDisposable =
                                        Helpers.composeWithOne(Observable.interval(0L, 10L, TimeUnit.MILLISECONDS))
                                            .subscribe(
                                                DispatchingCallback(activity, speedRef, 25, lastUpdate),
                                                IndexedConsumer.INSTANCE_6
                                            )
                                }
                            }
                            NetworkSpeedDiagnosisViewShowState.SUCCESS -> {
                                if (activity.showState != NetworkSpeedDiagnosisViewShowState.SUCCESS) {
                                    activity.startContainer.setVisibility(View.GONE)
                                    activity.testContainer.setVisibility(View.GONE)
                                    activity.finishContainer.setVisibility(View.VISIBLE)
                                }
                                activity.serverListDisposable?.dispose()
                            }
                            NetworkSpeedDiagnosisViewShowState.FAILURE -> {
                                if (activity.showState != NetworkSpeedDiagnosisViewShowState.FAILURE) {
                                    activity.startContainer.setVisibility(View.VISIBLE)
                                    activity.testContainer.setVisibility(View.GONE)
                                    activity.finishContainer.setVisibility(View.GONE)
                                }
                                activity.serverListDisposable?.dispose()
                            }
                            else -> Unit
                        }
                        // showState is recorded after the switch, so each comparison above sees
                        // the previously applied state. States other than the four named ones are
                        // still recorded, without changing any view.
                        activity.showState = value
                    }
                }
            }
        }
    }
}
