/*
 * Reacts to events on the segmented speed test screen. The constructor's type chooses the action,
 * and the emitted value is never read. Type 0 disposes the activity's interval subscription. Types
 * 1 and 2 both switch the show state to TEST and start the speed test flow. Type 3 handles leaving
 * the screen, and any other type opens the record list.
 */
package com.welmerex.terminal.product.overseas.view

import dialog.DialogFactory
import android.content.Intent
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.model.SegmentedSpeedTestShowState
import io.reactivex.rxjava3.functions.Consumer

class SegmentedSpeedTestConsumer(
    val activity: SegmentedSpeedTest,
    val type: Int,
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                activity.intervalDisposable?.dispose()
                return
            }

            1 -> {
                activity.viewModel.segmentedSpeedTestShowState.value =
                    SegmentedSpeedTestShowState.TEST
                activity.viewModel.startSpeedTestFlow()
            }

            2 -> {
                activity.viewModel.segmentedSpeedTestShowState.value =
                    SegmentedSpeedTestShowState.TEST
                activity.viewModel.startSpeedTestFlow()
            }

            3 ->

                if (activity.viewModel.segmentedSpeedTestShowState.value == SegmentedSpeedTestShowState.TEST) {
                    val confirmDialog = DialogFactory.createConfirmDialog(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_segment_speed_test_exit_tips,
                        ),
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_dlg_sure,
                        ),
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_dlg_cancel,
                        )
                    )
                    confirmDialog.confirmCallback =
                        SpeedTestFinishAction(activity, 1)
                    confirmDialog.showDialog()
                } else {
                    // When no test is running, the screen closes at once. It finishes the activity
                    // returned by currentFragmentActivity, not the activity field, and then
                    // disposes the interval.
                    com.bumptech.glide.CommonUtils.currentFragmentActivity().finish()
                    activity.intervalDisposable?.dispose()
                }

            else -> activity.startActivity(
                Intent(
                    activity,
                    SpeedTestRecordActivity::class.java,
                ),
            )
        }
    }
}
