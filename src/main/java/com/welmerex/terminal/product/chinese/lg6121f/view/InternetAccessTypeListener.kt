/*
 * Handles the clicks and selections of InternetAccessType2Activity, choosing a branch by the type
 * fixed at construction. Types 0 and any value above 5 open a KeyValueSelectedDialog. Its list
 * comes from InternetAccessTypeLambda, and its dismissal goes to InternetAccessSelectHandler, both
 * built with an index of 1 or 0. Type 1 looks at which access item is checked and hands the view
 * model an InternetAccessTypeLambda built with a type from 2 to 8. Types 2 to 5 write an access
 * mode back into the activity and re-mark a single item.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.os.Bundle
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.InternetAccessMode
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * InternetAccessType2Activity 中各控件的事件处理，按 type 分发
 * */
internal class InternetAccessTypeListener(
    private val activity: InternetAccessType2Activity,
    private val type: Int
) : Consumer<Any> {
    override fun accept(v: Any) {
        when (type) {
            0 -> {
                // The dialog is built fresh on each call and gets its title and cancel text
                // through the "Title" and "CancelButton" bundle keys.
                val dlg = KeyValueSelectedDialog<Any>()
                val bundle = Bundle()
                bundle.putString("Title", CommonUtils.getString(activity, R.string.product_router_networking_method_priority_title))
                bundle.putString("CancelButton", CommonUtils.getString(activity, R.string.permission_settings_dlg_cancel_button))
                dlg.arguments = bundle
                // The list provider and the dismiss handler both use index 1 here, while the other
                // dialog branch uses 0 for both, so the two dialogs keep their lists and results
                // apart.
                dlg.listProvider = InternetAccessTypeLambda(activity, 1)
                val consumer = InternetAccessSelectHandler(activity, 1)
                dlg.cancelable = true
                dlg.dismissCallback = consumer
                dlg.show(activity.supportFragmentManager, "KeyValueSelectedDialog")
            }
            1 -> {
                // The items are checked in a fixed order: cellular, wired, auto switch, then
                // double WAN. Only the first checked one is acted on, because each branch returns.
                // If none is checked, nothing happens.
                if (activity.itemCellularView.checked) {
                    activity.getViewModel().showDialogIfRemoteInvoke(InternetAccessTypeLambda(activity, 2))
                    return
                }
                if (activity.itemWriedView.checked) {
                    // For a wired connection, PPPOE maps to type 3, STATIC to type 4, and any
                    // other dhcpMode to type 5.
                    if (activity.dhcpMode == InternetAccessMode.PPPOE.mode) {
                        activity.getViewModel().showDialogIfRemoteInvoke(InternetAccessTypeLambda(activity, 3))
                        return
                    } else if (activity.dhcpMode == InternetAccessMode.STATIC.mode) {
                        activity.getViewModel().showDialogIfRemoteInvoke(InternetAccessTypeLambda(activity, 4))
                        return
                    }
                    activity.getViewModel().showDialogIfRemoteInvoke(InternetAccessTypeLambda(activity, 5))
                    return
                }
                if (activity.itemAutoSwitchView.checked) {
                    // For auto switch, AutoCellular maps to type 6 and any other autoCellularMode
                    // to type 7.
                    if (activity.autoCellularMode == InternetAccessMode.AutoCellular.mode) {
                        activity.getViewModel().showDialogIfRemoteInvoke(InternetAccessTypeLambda(activity, 6))
                        return
                    }
                    activity.getViewModel().showDialogIfRemoteInvoke(InternetAccessTypeLambda(activity, 7))
                    return
                }
                if (activity.itemDoubleWanView.checked) {
                    activity.getViewModel().showDialogIfRemoteInvoke(InternetAccessTypeLambda(activity, 8))
                }
            }
            2 -> {
                // Each of branches 2 to 5 follows the same order. It sets accessMode, clears
                // ready, calls resetCheckedItems, checks exactly one item, and finally refreshes
                // the next-step text so that the text reflects the new mode.
                activity.accessMode = InternetAccessMode.Cellular.mode
                activity.ready = false
                activity.resetCheckedItems()
                activity.itemCellularView.setChecked(true)
                activity.updateNextStepText()
                return
            }
            3 -> {
                // The wired mode is not fixed here. It copies whatever dhcpMode currently holds.
                activity.accessMode = activity.dhcpMode
                activity.ready = false
                activity.resetCheckedItems()
                activity.setWriedChecked(true)
                activity.updateNextStepText()
                return
            }
            4 -> {
                // This branch copies autoCellularMode rather than a fixed InternetAccessMode
                // value.
                activity.accessMode = activity.autoCellularMode
                activity.ready = false
                activity.resetCheckedItems()
                activity.setAutoSwitchChecked(true)
                activity.updateNextStepText()
                return
            }
            5 -> {
                activity.accessMode = InternetAccessMode.DoubleWan.mode
                activity.ready = false
                activity.resetCheckedItems()
                activity.setDoubleWanChecked(true)
                activity.updateNextStepText()
                return
            }
            else -> {
                // This branch is reached for type 0 through the else arm's twin and for every type
                // above 5. It shows the connect-type title and uses index 0 for both the list
                // provider and the dismiss handler.
                val dlg = KeyValueSelectedDialog<Any>()
                val bundle = Bundle()
                bundle.putString("Title", CommonUtils.getString(activity,
                    R.string.product_router_networking_method_connect_type_title))
                bundle.putString("CancelButton", CommonUtils.getString(activity, R.string.permission_settings_dlg_cancel_button))
                dlg.arguments = bundle
                dlg.listProvider = InternetAccessTypeLambda(activity, 0)
                val consumer = InternetAccessSelectHandler(activity, 0)
                dlg.cancelable = true
                dlg.dismissCallback = consumer
                dlg.show(activity.supportFragmentManager, "KeyValueSelectedDialog")
            }
        }
    }
}
