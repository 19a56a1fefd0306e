/*
 * Applies one kind of guest Wi-Fi screen event to GuestWifiActivity, chosen by the type given when
 * the consumer is built. Type 0 loads a fetched response. Types 1 and 5 report a load or save
 * failure, and type 4 reports a save success. Types 2 and 3 adjust the name field, types 6 and 7
 * react to the enable switch, and every other type opens or closes the duration wheel. The load
 * branch stores an original response and a copy on the activity, and branch 4 later reads the
 * copy. The load and switch branches end by refreshing the save button and edit state.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.animation.ValueAnimator
import android.view.View
import app.dispatch2.AnimatorValueListener
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

// One consumer per event stream of the guest Wi-Fi screen, selected by [type].
class GuestWifiConsumer(val activity: GuestWifiActivity, val type: Int) : Consumer<Any> {
    /**
     * Each branch trusts that its type was paired with the matching stream. A wrong payload throws
     * ClassCastException in branch 0, and a null data field or null currentResponse throws on the
     * !! operators.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun accept(response: Any) {
        val activity = activity
        when (type) {
            0 -> {
                // After this cast, response is treated as QuickInstallResponse for the rest of the
                // branch.
                response as QuickInstallResponse<*>
                activity.loadingDialog?.dismissSafely()
                // The loaded object becomes originalResponse and its copy() becomes
                // currentResponse. Both are in place before refreshSaveButton and setEditEnabled
                // run at the end of this branch.
                val loaded = response.data!! as GuestWifiResponse
                activity.originalResponse = loaded
                activity.currentResponse = loaded.copy()
                val data = response.data!! as GuestWifiResponse
                activity.mItemSwitchView.setChecked(data.isEnable())
                activity.mNameEditView.setText(data.ssid ?: "")
                // Moves the cursor to the end of the name. A null text gives position 0.
                activity.mNameEditView.setSelection(activity.mNameEditView.text?.length ?: 0)
                if (!data.duration.isNullOrEmpty()) {
                    activity.mItemDurationView.setDescText(
                        data.duration + CommonUtils.getString(
                            activity,
                            R.string.product_router_guest_wifi_open_time_unit
                        )
                    )
                    // The picker is zero-based while duration counts from 1, so "3" selects index
                    // 2. A non-numeric duration throws NumberFormatException here, after the label
                    // has already been set.
                    activity.mDurationPickerView.setSelected(data.duration!!.toInt() - 1)
                } else {
                    // A missing or empty duration defaults to 1. It is written back into data and
                    // the current copy so later reads agree with picker index 0.
                    data.duration = "1"
                    activity.currentResponse?.duration = "1"
                    activity.mDurationPickerView.setSelected(0)
                    activity.mItemDurationView.setDescText(
                        "1" + CommonUtils.getString(
                            activity,
                            R.string.product_router_guest_wifi_open_time_unit
                        )
                    )
                }
                activity.refreshSaveButton()
                activity.setEditEnabled(data.isEnable())
            }

            1 -> {
                // The save button is refreshed even though nothing was loaded.
                activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_fail))
                activity.refreshSaveButton()
            }

            2 -> {
                activity.mNameEditView.requestFocus()
            }

            3 -> {
                activity.mNameEditView.setClearIconVisible(false)
            }

            4 -> {
                // The open or close message follows the enable flag in currentResponse, not the
                // switch view.
                val json = activity.currentResponse!!
                if (json.isEnable()) {
                    activity.loadingDialog?.showSuccess(
                        CommonUtils.getString(
                            activity,
                            R.string.product_router_guest_wifi_loading_open
                        )
                    )
                } else {
                    activity.loadingDialog?.showSuccess(
                        CommonUtils.getString(
                            activity,
                            R.string.product_router_guest_wifi_loading_close
                        )
                    )
                }
                activity.delayBy(500L)
            }

            5 -> {
                activity.loadingDialog?.showFailure(
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_save_fail
                    )
                )
            }

            6 -> {
                // Flips the switch by hand, then derives the save button and editability from the
                // new state.
                val check = !activity.mItemSwitchView.switchView.isChecked
                activity.mItemSwitchView.setChecked(check)
                activity.refreshSaveButton()
                activity.setEditEnabled(activity.mItemSwitchView.switchView.isChecked)
            }

            7 -> {
                // Runs only while the switch is on. When it is off this event does nothing.
                if (activity.mItemSwitchView.switchView.isChecked) {
                    activity.refreshSaveButton()
                    activity.setEditEnabled(activity.mItemSwitchView.switchView.isChecked)
                }
            }

            else -> {
                // Acts only while guest Wi-Fi is on. Hiding the wheel dims the duration text.
                // Showing it highlights the text and animates from 0 to the len_200 pixel size
                // over 200 ms.
                if (activity.mItemSwitchView.switchView.isChecked) {
                    activity.mItemDurationView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                    if (activity.mDurationWheelVg.visibility == View.VISIBLE) {
                        activity.mDurationWheelVg.visibility = View.GONE
                        activity.mItemDurationView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_60_FFFFFF))
                    } else {
                        activity.mDurationWheelVg.visibility = View.VISIBLE
                        activity.mItemDurationView.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FF4700))
                        ValueAnimator.ofInt(
                            0,
                            CommonUtils.dimensionPixelSize(R.dimen.len_200)
                        ).apply {
                            duration = 200L
                            // Each animated value is handed to AnimatorValueListener for
                            // mDurationWheelVg.
                            addUpdateListener(AnimatorValueListener(activity.mDurationWheelVg, 2))
                        }.start()
                    }
                }
            }
        }
    }

}
