/*
 * Handles clicks on the device detail screen and picks the work by its action code. Code 3 sends
 * the blacklist switch state to the view model. Code 4 opens a name input dialog. Code 5 sends the
 * speed limit. Any other code asks the user to confirm deletion. Every view-model call takes the
 * activity's disposables, and every branch reads its views and view model from the activity.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import app.product.action.PppoeValidator
import io.reactivex.rxjava3.functions.Consumer

internal class DeviceDetailConsumer(private val activity: DeviceDetailActivity, private val action: Int) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when (action) {
            // The switch value is read at the moment of the click, so the toggle has already
            // flipped before it is sent.
            3 -> {
                // 黑名单
                activity.viewModel.setBlacklist(activity.disposables, activity.blacklistView.switchView.isChecked)
            }
            4 -> {
                // 名称
                val dialogTitle = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_device_name)
                val ok = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                val cancel = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                // The name currently shown fills the input as its starting text.
                val inputTxt = activity.nameView.descText

                val inputDialog = MFBottomInputDialog()
                // The dialog reads its title, buttons and starting text from these bundle keys, so
                // the key names must match what MFBottomInputDialog expects.
                val bundle = androidx.profileinstaller.stringBundleOf("Title", dialogTitle, "SureButton", ok)
                bundle.putString("CancelButton", cancel)
                bundle.putString("InputContent", inputTxt)
                inputDialog.arguments = bundle
                // The dialog can't be dismissed by back or by touching outside, so it only closes
                // through its buttons.
                inputDialog.isCancelable = false
                // Typed text passes through the same filters that PppoeValidator applies to
                // accounts.
                inputDialog.inputFilters = PppoeValidator.accountFilters()
                // The sure button goes to UiEventHandler with code 0.
                inputDialog.onSure = UiEventHandler(activity, 0)
                inputDialog.showDialog()
            }
            5 -> {
                // 限速
                activity.viewModel.setSpeedLimit(activity.disposables)
            }
            else -> {
                // 删除
                val dialog = MFCommonBottomDialog()
                // Items are added to the dialog's own list before it is shown. Their order (title,
                // confirm, cancel) is the order on screen.
                val items = dialog.items
                items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_delete_device_dlg_title), actionStyle = MFCommonBottomActionStyle.Title))
                // Confirm runs DeviceDetailCallback with step 2. Step 2 reaches that callback's
                // else branch, which deletes the device. Cancel has no click handler.
                items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure), actionStyle = MFCommonBottomActionStyle.Square, onClick = DeviceDetailCallback(activity, 2)))
                items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel), actionStyle = MFCommonBottomActionStyle.Cancel))
                dialog.showDialog()
            }
        }
    }

}
