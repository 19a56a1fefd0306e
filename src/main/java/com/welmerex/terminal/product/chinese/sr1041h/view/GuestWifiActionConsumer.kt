/*
 * Applies guest Wi-Fi screen events to the activity, with actionType choosing the reaction. 0
 * fills the form from a loaded response, 1 and 5 show load and save failures, 2 focuses the name
 * field, 3 hides its clear icon, 4 shows a save success message and calls delayBy(500), and 6
 * toggles the switch. Any other value refreshes the save button only while the switch is on.
 * Branch 0 sets savedResponse and currentResponse, which branch 4 reads, so a load must finish
 * before a save result arrives.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class GuestWifiActionConsumer(val activity: GuestWifiActivity, val actionType: Int)
    : Consumer<Any> {

    override fun accept(any: Any) {
        when (actionType) {
            0 -> {
                // The input must be a QuickInstallResponse whose data is a GuestWifiResponse; any
                // other type throws ClassCastException.
                val dataResponse = any as QuickInstallResponse<*>
                val response = dataResponse.data as GuestWifiResponse
                activity.mItemSwitchView.setChecked(response.isEnable())
                activity.mNameEditView.setText(response.ssid ?: "")
                // Places the cursor after the last character; null text gives position 0.
                activity.mNameEditView.setSelection(activity.mNameEditView.text?.length ?: 0)
                activity.updateSaveButton()
                activity.setNameEditEnabled(response.isEnable())

                activity.loadingDialog?.dismissSafely()

                // WifiSwitch状态
                activity.savedResponse = (dataResponse.data!! as GuestWifiResponse).copy()
                // copy() gives each field its own object, so replacing values in currentResponse's
                // copy leaves savedResponse's copy unchanged.
                activity.currentResponse = (dataResponse.data!! as GuestWifiResponse).copy()
            }

            1 -> {
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail))
                activity.updateSaveButton()
            }

            2 -> {
                activity.mNameEditView.requestFocus()
            }

            3 -> {
                activity.mNameEditView.setClearIconVisible(false)
            }

            4 -> {
                // The message reflects whether the saved state is on or off.
                if (activity.currentResponse!!.isEnable()) {
                    activity.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_guest_wifi_loading_open))
                } else {
                    activity.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_guest_wifi_loading_close))
                }
                activity.delayBy(500L)
            }

            5 -> {
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
            }

            6 -> {
                // Flips the switch from its current state, then updates the save button and the
                // name field's enabled state to match.
                activity.mItemSwitchView.setChecked(!activity.mItemSwitchView.switchView.isChecked)
                // 设置框状态
                activity.updateSaveButton()
                activity.setNameEditEnabled(activity.mItemSwitchView.switchView.isChecked)
            }

            else -> {
                // Nothing happens while the switch is off.
                if (activity.mItemSwitchView.switchView.isChecked) {
                    // 设置框状态
                    activity.updateSaveButton()
                    activity.setNameEditEnabled(activity.mItemSwitchView.switchView.isChecked)
                }
            }
        }
    }
}
