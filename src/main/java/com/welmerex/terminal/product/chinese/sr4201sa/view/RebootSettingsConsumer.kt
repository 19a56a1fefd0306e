/*
 * Handles click events on the router reboot screen, with kind choosing the action. Kind 0 toggles
 * the reboot switch, kind 1 opens the time wheel, kind 2 opens the effective-day dialog, and any
 * other kind toggles the repeat switch. Every branch reads or writes the activity's
 * mRouterRebootInfo. The two dialogs return their picks through RebootInfoCallback kinds 3 and 4,
 * which write back into that same object or into the view model.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.os.Bundle
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.cross.widget.EffectiveDayCheckDialog
import com.welmerex.terminal.product.cross.widget.TimedWheelDialog
import io.reactivex.rxjava3.functions.Consumer

class RebootSettingsConsumer(
    private val activity: RouterRebootRevisionActivity,
    private val kind: Int
) : Consumer<Unit> {
    override fun accept(p1: Unit) {
        when (kind) {
            0 -> {
                // The switch is flipped first, and then the container and isEnable are set from
                // its new state, so all three always agree.
                activity.mRebootSwitchView.isChecked = !activity.mRebootSwitchView.isChecked

                if (activity.mRebootSwitchView.isChecked) {
                    activity.mRouterTimedContainer.visibility = View.VISIBLE
                    activity.mRouterRebootInfo.isEnable = true
                } else {
                    activity.mRouterTimedContainer.visibility = View.GONE
                    activity.mRouterRebootInfo.isEnable = false
                }
            }
            1 -> {
                val title = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_advanced_settings_reboot_timed_time)
                val timedDialog = TimedWheelDialog().apply {
                    arguments = Bundle().apply {
                        putString(
                            "timedWheelTitle",
                            title
                        )
                        // The wheel starts at the stored time as "hour:minute", the same form that
                        // RebootInfoCallback kind 3 splits back apart.
                        putString(
                            "routerRebootTime",
                            this@RebootSettingsConsumer.activity.mRouterRebootInfo.hour + ":" + this@RebootSettingsConsumer.activity.mRouterRebootInfo.minute
                        )
                        // isPeriodEnd is false because this dialog picks one reboot time, not the
                        // end of a period.
                        putBoolean(
                            "isPeriodEnd",
                            false
                        )
                    }
                    // The picked time goes to RebootInfoCallback kind 3, which stores the hour and
                    // minute and updates the row text.
                    onTimedSelected =
                        RebootInfoCallback(this@RebootSettingsConsumer.activity,3)
                }
                timedDialog.showDialog()
            }
            2 -> {
                val title = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_timed_off_ruler_effective_day)
                // The view model is reset to the saved days before it is read into the bundle. A
                // pick from an earlier dialog only reached the view model, so without this reset
                // the dialog would reopen with that unsaved value.
                activity.viewModel.effectiveDay.value = activity.mRouterRebootInfo.effectiveDay

                EffectiveDayCheckDialog().apply {
                    arguments = Bundle().apply {
                        putString(
                            "effectiveDayTitle",
                            title
                        )
                        putString(
                            "effectiveDay",
                            this@RebootSettingsConsumer.activity.viewModel.effectiveDay.value
                        )
                        putBoolean(
                            "isAbbreviationData",
                            false
                        )
                    }
                    // Kind 4 writes the pick only to viewModel.effectiveDay;
                    // mRouterRebootInfo.effectiveDay is not changed by this dialog.
                    onItemClickAction =
                        RebootInfoCallback(this@RebootSettingsConsumer.activity,4)
                }.showDialog()
            }
            else -> {
                // The repeat switch is flipped, and then isInfinite is read back from the switch
                // so the model matches what is shown.
                activity.mItemRepeatTimesView.setChecked(!activity.mItemRepeatTimesView.switchView.isChecked())
                activity.mRouterRebootInfo.isInfinite = activity.mItemRepeatTimesView.switchView.isChecked()
            }
        }
    }
}
