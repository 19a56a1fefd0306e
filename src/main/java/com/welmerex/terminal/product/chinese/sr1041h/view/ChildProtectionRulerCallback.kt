/*
 * Adapts a ChildProtectionRulerActivity to RxJava by acting as both a Function and a Consumer.
 * apply turns a quick-install response into the activity's call that saves its timer list for the
 * current device MAC. accept dispatches on the branch number fixed at construction: failure
 * branches show a message in the loading dialog, 4 and 5 toggle one time wheel while closing the
 * other, 6 opens the repeat-times picker, and the rest flip always-repeat. Each subscription
 * therefore needs its own instance built with the matching branch.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class ChildProtectionRulerCallback(
    private val activity: ChildProtectionRulerActivity,
    private val branch: Int
) : Consumer<Any>, Function<Any, Any> {

    override fun apply(response: Any): Any {
        // The cast only checks the type, because nothing from the response is read; any other type
        // throws ClassCastException and fails the stream.
        response as QuickInstallResponse<*>
        return with(activity) {
            // Whatever setGreenDeviceTimers returns is passed on unchanged as this function's
            // result, built from the activity's deviceMac value and its current timerList.
            viewModel().setGreenDeviceTimers(
                deviceMac.value,
                GreenNetDeviceTimerResponse(timerList)
            )
        }
    }

    override fun accept(t: Any) {
        with(activity) {
            // Branch 1 has no case of its own, so it falls into the else arm together with every
            // value above 6.
            when (branch) {
                // query failed
                0 -> {
                    // This branch expects an error payload; given anything other than a Throwable,
                    // the cast throws.
                    t as Throwable
                    loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_query_fail))
                    // Only the query failure calls delayBy(500); the save failures just show their
                    // message.
                    delayBy(500)
                }
                // save failed
                2 -> {
                    t as Throwable
                    loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
                }
                // save failed
                3 -> {
                    t as Throwable
                    loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
                }
                // toggle the start time wheel, closing the end time wheel
                4 -> {
                    // Expects a Unit payload, so this branch only works on event streams that emit
                    // Unit.
                    t as Unit
                    // The end wheel is closed first so at most one wheel is open. If the start
                    // wheel was hidden it is shown, its row is highlighted and it is animated with
                    // len_202; otherwise it is hidden and the row goes back to white.
                    mEndWheelContainer.visibility = View.GONE
                    mItemEndView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                    if (mStartWheelContainer.visibility != View.VISIBLE) {
                        mStartWheelContainer.visibility = View.VISIBLE
                        mItemStartView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FF4700))
                        viewModel().startAnim(
                            mStartWheelContainer,
                            com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202)
                        )
                    } else {
                        mStartWheelContainer.visibility = View.GONE
                        mItemStartView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                    }
                }
                // toggle the end time wheel, closing the start time wheel
                5 -> {
                    t as Unit
                    // Mirror of branch 4: the start wheel is closed, then the end wheel is
                    // toggled.
                    mStartWheelContainer.visibility = View.GONE
                    mItemStartView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                    if (mEndWheelContainer.visibility != View.VISIBLE) {
                        mEndWheelContainer.visibility = View.VISIBLE
                        mItemEndView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FF4700))
                        viewModel().startAnim(
                            mEndWheelContainer,
                            com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.len_202)
                        )
                    } else {
                        mEndWheelContainer.visibility = View.GONE
                        mItemEndView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                    }
                }
                // pick the repeat times
                6 -> {
                    t as Unit
                    // The `!!` throws NullPointerException when timer.repeatTimes is null.
                    repeatTimesLauncher.launch(timer.repeatTimes!!)
                }
                // toggle always-repeat
                else -> {
                    t as Unit
                    // The new state is the negation of switchView.isChecked. The timer then takes
                    // switchView.isChecked read again after setChecked, not the negated value.
                    mItemRepeatTimesView.setChecked(!mItemRepeatTimesView.switchView.isChecked)
                    timer.setAlwaysRepeat(mItemRepeatTimesView.switchView.isChecked)
                }
            }
        }
    }

}
