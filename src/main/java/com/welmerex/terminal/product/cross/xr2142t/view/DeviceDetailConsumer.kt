/*
 * Handles one tap on the device detail screen, choosing the action by kind: 3 sends the blacklist
 * switch state to the view model, 4 opens an input dialog for renaming the device, 5 and 6 call
 * the speed limit switch, and any other kind asks before deleting the device. Each branch reads
 * its values from the activity when accept runs, so the consumer holds only the activity and its
 * kind. The rename and delete paths finish in other classes: the rename dialog's sure callback is
 * RouterViewSwitchLambda kind 0, and the delete confirmation runs DeviceDetailLambda kind 2.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.bumptech.glide.CommonUtils
import android.os.Bundle
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

class DeviceDetailConsumer(
    val activity: DeviceDetailActivity,
    val kind: Int
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        when (kind) {
            3 -> {
                // The switch's checked state is read at tap time, so the view model receives
                // whatever the switch shows then, together with the activity's disposables.
                activity.viewModel.setBlacklist(
                    activity.disposables,
                    activity.mItemBlacklistView.switchView.isChecked()
                )
            }
            4 -> {
                val password = CommonUtils.getString(activity, R.string.product_router_details_device_name)
                val positiveText = CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                val negativeText = CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                val inputContent = activity.mItemNameView.descText
                val tmp = MFBottomInputDialog()
                // The dialog gets its title, button labels and starting text only as string
                // arguments under these keys, and the starting text is the name now shown in the
                // name row.
                val argument = Bundle().apply {
                    putString("Title", password)
                    putString("SureButton", positiveText)
                    putString("CancelButton", negativeText)
                    putString("InputContent", inputContent)
                }
                tmp.arguments = argument
                tmp.isCancelable = false
                // The fragment manager and the sure callback are both set before showDialog is
                // called.
                tmp.hostFragmentManager = activity.supportFragmentManager
                tmp.onSure = RouterViewSwitchLambda(activity, 0)
                tmp.showDialog()
            }
            5, 6 -> {
                // Kinds 5 and 6 make the same call, passing only the disposables and no on or off
                // state.
                activity.viewModel.setSpeedLimitSwitch(activity.disposables)
            }
            else -> {
                 // Asks for confirmation before the device is deleted
                 val tmp = MFCommonBottomDialog()
                 // Three items are added in this order: a title row, a sure button and a cancel
                 // button.
                 tmp.items.apply {
                     val value = BottomActionItem(
                         CommonUtils.getString(activity, R.string.product_router_details_delete_device_dlg_title),
                         null, MFCommonBottomActionStyle.Title, null
                     )
                     add(value)
                 }
                 tmp.items.apply {
                     // Only the sure item carries an action; the title and cancel items pass null,
                     // so only sure starts the delete through DeviceDetailLambda kind 2.
                     val value = BottomActionItem(
                         CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                         null, MFCommonBottomActionStyle.Square,
                         DeviceDetailLambda(activity, 2)
                     )
                     add(value)
                 }
                 tmp.items.apply {
                     val value = BottomActionItem(
                         CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                         null, MFCommonBottomActionStyle.Cancel, null
                     )
                     add(value)
                 }
                 tmp.showDialog()
            }
        }
    }
}
