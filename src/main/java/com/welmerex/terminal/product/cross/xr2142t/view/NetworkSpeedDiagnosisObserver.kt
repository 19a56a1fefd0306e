/*
 * Function callback bound to NetworkSpeedDiagnosisActivity; kind 0 reacts to view-state changes,
 * and any other kind renders a RouterSpeedTest result. State changes toggle the start, test and
 * finish containers. In TEST they also run a 10 ms ticker whose disposable lives in
 * activity.disposable, so the next state change stops it. Results are shown as number and unit
 * pairs produced by the view model's helpers.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import app.ui.callback.DispatchingCallback
import com.welmerex.terminal.product.cross.xr2142t.model.NetworkSpeedDiagnosisViewShowState
import com.welmerex.terminal.product.lib.business.RouterSpeedTest
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref
import app.about.Helpers.composeWithOne
import java.util.concurrent.TimeUnit

class NetworkSpeedDiagnosisObserver(
    private val activity: NetworkSpeedDiagnosisActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the emitted value is not a view state.
                activity.viewShowState = value as NetworkSpeedDiagnosisViewShowState
                // Disposing on every state change stops the ticker when leaving TEST and keeps a
                // repeated TEST from stacking a second ticker.
                activity.disposable?.dispose()
                when (activity.viewShowState) {
                    NetworkSpeedDiagnosisViewShowState.START -> {
                        activity.mStartContainer.visibility = View.VISIBLE
                        activity.mTestContainer.visibility = View.GONE
                        activity.mFinishContainer.visibility = View.GONE
                    }

                    NetworkSpeedDiagnosisViewShowState.TEST -> {
                        activity.mStartContainer.visibility = View.GONE
                        activity.mTestContainer.visibility = View.VISIBLE
                        activity.mFinishContainer.visibility = View.GONE
                        // Mutable values shared with the tick consumer
                        val scale = Ref.FloatRef()
                        // Starts at scale 1 and angle -90; boxing them in Refs keeps one pair of
                        // values across all ticks handed to DispatchingCallback.
                        scale.element = 1f
                        val angle = Ref.FloatRef()
                        angle.element = -90f
                        // interval(0, 10 ms) emits at once and then every 10 ms, about 100 ticks a
                        // second. Errors go to the action consumer with kind 0, which disposes
                        // this ticker.
                        activity.disposable = composeWithOne(
                            Observable.interval(
                                0L,
                                10L, TimeUnit.MILLISECONDS
                            )
                        )
                            .subscribe(
                                DispatchingCallback(activity, angle, 21, scale),
                                NetworkSpeedDiagnosisActionConsumer(activity, 0)
                            )
                    }

                    NetworkSpeedDiagnosisViewShowState.SUCCESS -> {
                        activity.mStartContainer.visibility = View.GONE
                        activity.mTestContainer.visibility = View.GONE
                        activity.mFinishContainer.visibility = View.VISIBLE
                    }

                    // Failure shows the same layout as START, so the start container is visible
                    // again.
                    NetworkSpeedDiagnosisViewShowState.FAILURE -> {
                        activity.mStartContainer.visibility = View.VISIBLE
                        activity.mTestContainer.visibility = View.GONE
                        activity.mFinishContainer.visibility = View.GONE
                    }

                }
            }

            else -> {
                // The cast throws if the value is not a RouterSpeedTest.
                val speedTestValue = value as RouterSpeedTest
                // Bandwidth is derived from the download speed by a separate helper, so the same
                // download value feeds both the bandwidth and the download views.
                val routerBandwidth = activity.viewModel.getRouterBandwidth(
                    speedTestValue.downloadSPeed
                )
                activity.mBandwidthView.setMFText(
                    routerBandwidth.first
                )
                activity.mBandwidthUnitView.setText(
                    routerBandwidth.second
                )

                // Each helper returns a Pair: first is the number text, second the unit text.
                val uploadSpeedTest = activity.viewModel.getRouterSpeedTest(
                    speedTestValue.uploadSpeed
                )
                activity.mUploadView.setMFText(
                    uploadSpeedTest.first
                )
                activity.mUploadUnitView.setText(
                    uploadSpeedTest.second
                )
                val downloadSpeedTest = activity.viewModel.getRouterSpeedTest(
                    speedTestValue.downloadSPeed
                )
                activity.mDownloadView.setMFText(
                    downloadSpeedTest.first
                )
                activity.mDownloadUnitView.setText(
                    downloadSpeedTest.second
                )
                val speedTestDelay = activity.viewModel.getRouterSpeedTestDelay(
                    speedTestValue.delay
                )
                activity.mDelayView.setMFText(
                    speedTestDelay.first
                )
                activity.mDelayUnitView.setText(
                    speedTestDelay.second
                )
            }
        }

    }
}
