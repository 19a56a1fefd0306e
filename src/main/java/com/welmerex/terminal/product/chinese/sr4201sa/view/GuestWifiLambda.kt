/*
 * Runs one of two callback bodies, picked by the index given at construction, and returns Unit in
 * every branch. Index 0 takes a Boolean and, when it is true, shows an alert dialog whose confirm
 * action runs GuestWifiOptionsLambda with index 1; every other index refreshes the activity's save
 * button.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import dialog.DialogFactory
import com.welmerex.terminal.product.chinese.R

class GuestWifiLambda : Function1<Any?, Any> {
    constructor(activity: GuestWifiActivity, index: Int) : super() {
        this.index = index
        this.activity = activity
    }

    val index: Int

    val activity: GuestWifiActivity

    override operator fun invoke(it: Any?): Any = when (index) {
        0 -> {
            // A null or non-Boolean argument makes this cast throw; false shows nothing.
            if (it as Boolean) {
                DialogFactory.createAlertDialog(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.product_router_wifi_settings_wifi_modify_dlg_title
                    ),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_got_it),
                    showMsg = false
                ).apply {
                    sureAction = { GuestWifiOptionsLambda(this@GuestWifiLambda.activity, 1)() }
                }.showDialog()
            }
            Unit
        }
        1 -> {
            activity.updateSaveButton()
            Unit
        }
        else -> {
            activity.updateSaveButton()
            Unit
        }
    }
}
