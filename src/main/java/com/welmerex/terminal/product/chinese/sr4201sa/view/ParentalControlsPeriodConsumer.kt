/*
 * Opens the pickers of the parental-controls period editor, chosen by the action code. Code 0
 * shows a time wheel seeded with mDuration.startTime and hands the choice to
 * ParentalControlsStartTimeHandler. Code 1 shows a time wheel seeded with mDuration.endTime and
 * hands the choice to ParentalControlsEndTimeHandler. Any other code shows the effective-day
 * dialog, whose clicks go to the shared ParentalControlsEffectiveDaySetter instance. Every dialog
 * gets its settings through Bundle keys, so the key strings must match those the dialogs read.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import android.os.Bundle
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.cross.widget.EffectiveDayCheckDialog
import com.welmerex.terminal.product.cross.widget.TimedWheelDialog
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class ParentalControlsPeriodConsumer(val activity: ParentalControlsRuleDurationPeriodActivity, val action: Int)
    : Consumer<Any> {
    override fun accept(it: Any) {
        when(action) {
            0 -> {
                val t = com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.product_router_wifi_timed_off_ruler_start_time
                )
                val dialog = TimedWheelDialog()
                val bundle = Bundle()
                bundle.putString("timedWheelTitle", t)
                bundle.putString(
                    "routerRebootTime",
                    activity.mDuration.startTime
                )
                bundle.putBoolean("isPeriodEnd", false)
                dialog.arguments = bundle
                dialog.onTimedSelected = ParentalControlsStartTimeHandler(activity)
                dialog.showDialog()
            }
            1 -> {
                var t = com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.product_router_wifi_timed_off_ruler_end_time
                )
                var dialog = TimedWheelDialog()
                val bundle = Bundle()
                bundle.putString("timedWheelTitle", t)
                bundle.putString("routerRebootTime", activity.mDuration.endTime)
                bundle.putBoolean("isPeriodEnd", false)
                // Only the end-time picker also gets periodStartTime, which carries the start of
                // the same period.
                bundle.putString(
                    "periodStartTime",
                    activity.mDuration.startTime
                )
                dialog.arguments = bundle
                dialog.onTimedSelected = ParentalControlsEndTimeHandler(activity)
                dialog.showDialog()
            }
            else -> {
                // Ref.ObjectRef gives the handler a holder it can write the day string into while
                // this method still holds it. The holder starts as an empty string.
                val effetiveDay = Ref.ObjectRef<String>()
                effetiveDay.element = ""

                var t = com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.product_router_repeat_times_title
                )
                // The handler is wrapped by ObserverFunctionAdapter code 9 and observes
                // viewDurationRequestLiveData with the activity as lifecycle owner.
                // effetiveDay.element is read for the bundle right after observe returns, so the
                // dialog gets a value other than empty only if the handler has set it by then.
                ParentalControlsViewModel.Companion.viewDurationRequestLiveData.observe(
                    activity,
                    ObserverFunctionAdapter(
                        ParentalControlsEffectiveDayHandler(
                            effetiveDay,
                            activity
                        ) as Function1<Any?, Any?>,
                        9
                    )
                )
                val dialog = EffectiveDayCheckDialog()
                val bundle = Bundle()
                bundle.putString(
                    "effectiveDayTitle",
                    t
                )
                bundle.putString(
                    "effectiveDay",
                    effetiveDay.element
                )
                bundle.putBoolean(
                    "isAbbreviationData",
                    true
                )
                dialog.arguments = bundle
                // onItemClickAction is a companion instance, so every dialog opened here shares
                // the same setter.
                dialog.onItemClickAction = ParentalControlsEffectiveDaySetter.Companion.instance
                dialog.showDialog()
            }
        }
    }
}
