/*
 * Handles a result delivered to the backup Wi-Fi screen. Type 0 treats the result as a success
 * flag and, when it is true, shows a confirmation dialog whose button closes the screen. Any other
 * type only refreshes the save button.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import dialog.DialogFactory
import com.welmerex.terminal.product.chinese.R

class BackupWifiResultHandler(private val activity:BackupWifiActivity, private val actionType: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when(actionType){
            0 -> {
                // Type 0 needs a non-null Boolean, because any other value makes this cast throw.
                val result = p1 as Boolean
                // A false result leaves the screen open and shows no dialog.
                if (result){
                    val warningDialog = DialogFactory.createAlertDialog(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_wifi_modify_dlg_title),
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_got_it),
                        showMsg = false)
                    warningDialog.sureAction  = BackupWifiFinishAction(activity,3)
                    warningDialog.showDialog()
                }
            }
            else -> {
                activity.refreshSaveButton()
            }
        }
        return Unit
    }
}
