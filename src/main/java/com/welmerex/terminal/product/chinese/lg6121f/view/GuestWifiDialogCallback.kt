/*
 * Reacts to a dialog result on the guest Wi-Fi screen according to the mode given at construction.
 * Mode 0 turns a true result into a notice dialog, and any other mode refreshes the save button
 * state.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import dialog.DialogFactory
import com.welmerex.terminal.product.chinese.R

internal class GuestWifiDialogCallback(val activity: GuestWifiActivity, val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the value must be a Boolean; null or another type fails the cast, and
                // false ends here with no dialog.
                if (!(value as Boolean)) {
                    return
                }

                DialogFactory.createAlertDialog(
                    title = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_wifi_modify_dlg_title),
                    sure = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_got_it),
                ).apply {
                    sureAction = GuestWifiFinishAction(this@GuestWifiDialogCallback.activity, 1)
                }.showDialog()
            }

            1 -> {
                activity.updateSaveButtonState()
            }

            else -> {
                activity.updateSaveButtonState()
            }
        }
    }

}
