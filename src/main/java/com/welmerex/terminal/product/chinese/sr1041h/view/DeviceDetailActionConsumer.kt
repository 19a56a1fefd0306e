/*
 * Routes a tap on the device detail screen to one of four actions chosen by actionType. Type 3
 * sends the blacklist switch state to the view model, 4 opens an input sheet to rename the device,
 * 5 sends the speed limit, and any other value opens a delete confirmation sheet. Each branch
 * reads views and the view model directly from the activity, so they must be set up before a tap
 * arrives. The rename sheet hands its text to UpdateDispatcher type 21, and the delete sheet's
 * confirm item runs DeviceDetailInvoker type 2.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.os.Bundle
import app.product.action.PppoeValidator
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

class DeviceDetailActionConsumer(val activity: AbstractDeviceDetailActivity, val actionType: Int) : Consumer<Unit> {
    
    override fun accept(unit: Unit) {
        when (actionType) {
            3 -> {
                // Sends the blacklist switch's checked state as it is when the tap is handled.
                activity.deviceViewModel.setBlacklist(activity.disposables, activity.itemBlacklistView.switchView.isChecked)
            }
            4 -> {
                val productRouterDetailsDeviceName = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_device_name)
                val sure = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                val cancel = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                val descText = activity.itemNameView.descText
                val dlg = MFBottomInputDialog()
                val bundle = Bundle()
                bundle.putString("Title", productRouterDetailsDeviceName)
                bundle.putString("SureButton", sure)
                bundle.putString("CancelButton", cancel)
                // Pre-fills the input with the name the name row currently shows, so the user
                // edits the existing name.
                bundle.putString("InputContent", descText)
                dlg.arguments = bundle
                // Typing is limited by the same filters used for PPPoE account input.
                dlg.inputFilters = PppoeValidator.accountFilters()
                // On confirm the entered text goes to a new UpdateDispatcher with type 21.
                dlg.onSure = { UpdateDispatcher(activity, 21).invoke(it) }
                dlg.showDialog()
            }
            5 -> {
                activity.deviceViewModel.setSpeedLimit(activity.disposables)
            }
            else -> {
                // Builds a three-row sheet: a title, a square confirm item and a cancel item,
                // added in display order.
                val title = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_delete_device_dlg_title)
                val sureButton = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                val cancelButton = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                val dlg = MFCommonBottomDialog()
                val titleItem = BottomActionItem(title, actionStyle = MFCommonBottomActionStyle.Title)
                dlg.items.add(titleItem)

                val sureItem = BottomActionItem(
                    sureButton,
                    actionStyle = MFCommonBottomActionStyle.Square,
                    onClick = DeviceDetailInvoker(activity, 2)
                )
                dlg.items.add(sureItem)

                val cancelItem = BottomActionItem(cancelButton, actionStyle = MFCommonBottomActionStyle.Cancel)
                dlg.items.add(cancelItem)
                dlg.showDialog()
            }
        }
    }
}
