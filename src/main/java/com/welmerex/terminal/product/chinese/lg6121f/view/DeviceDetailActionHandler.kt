/*
 * Dispatches the device detail screen's actions by index. Index 3 opens a delete confirmation
 * sheet whose confirm item runs DeviceDetailCallback index 2. Index 4 opens an internet method
 * picker, 5 sends the blacklist switch state and 6 opens a rename input. Index 7 saves the speed
 * limit; 8 and any other index switch speed limiting with true or false. For the speed limit
 * paths, ROUTER_LG6851F and ROUTER_LG6151M use the setSpeedLimitV3 calls and all other product
 * types use setSpeedLimit. Every branch reads its views, view model and disposables from the
 * shared activity.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.os.Bundle
import app.callbacks2.WanOptionsSupplier
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialog
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import app.product.action.PppoeValidator
import io.reactivex.rxjava3.functions.Consumer

class DeviceDetailActionHandler(
    private val activity: DeviceDetailActivity,
    private val index: Int
) : Consumer<Any> {
    /**
     * The emitted value is ignored, so only index picks the action. Any index outside 3 to 8,
     * including 0 to 2, falls into the final branch.
     */
    override fun accept(it: Any) {

        when (index) {
            3 -> {
                // Items appear in the order they are added: title, confirm, cancel. Only the
                // confirm item has an onClick handler; cancel has none.
                MFCommonBottomDialog().apply {

                    items.add(
                        BottomActionItem(
                            com.bumptech.glide.CommonUtils.getString(this@DeviceDetailActionHandler.activity, R.string.product_router_details_delete_device_dlg_title),
                            actionStyle = MFCommonBottomActionStyle.Title
                        )
                    )
                    items.add(
                        BottomActionItem(
                            com.bumptech.glide.CommonUtils.getString(this@DeviceDetailActionHandler.activity, R.string.product_router_dlg_sure),
                            actionStyle = MFCommonBottomActionStyle.Square,
                            onClick = DeviceDetailCallback(this@DeviceDetailActionHandler.activity, 2)
                        )
                    )
                    items.add(
                        BottomActionItem(
                            com.bumptech.glide.CommonUtils.getString(this@DeviceDetailActionHandler.activity, R.string.product_router_dlg_cancel),
                            actionStyle = MFCommonBottomActionStyle.Cancel
                        )
                    )

                }.showDialog()
            }

            4 -> {
                // Null when no device entity is loaded. This current choice is passed to
                // WanOptionsSupplier together with 4.
                val key = activity.viewModel.deviceEntity?.useWhichWan

                KeyValueSelectedDialog<Any>().apply {
                    // Labels go in as fragment arguments, so the fragment manager keeps them if it
                    // recreates the dialog.
                    arguments = Bundle().apply {
                        putString(
                            "Title",
                            com.bumptech.glide.CommonUtils.getString(this@DeviceDetailActionHandler.activity, R.string.product_router_internet_method)
                        )
                        putString(
                            "CancelButton",
                            com.bumptech.glide.CommonUtils.getString(this@DeviceDetailActionHandler.activity, R.string.permission_settings_dlg_cancel_button)
                        )
                    }
                    listProvider = WanOptionsSupplier(key, 4)
                    // The picker's outcome reaches DeviceInternetMethodHandler through
                    // dismissCallback.
                    dismissCallback = DeviceInternetMethodHandler(this@DeviceDetailActionHandler.activity)
                }.show(activity.supportFragmentManager, "KeyValueSelectedDialog")
            }

            5 -> {
                // Sends whatever checked state the blacklist switch shows at the moment this runs.
                activity.viewModel.setBlacklist(
                    activity.disposables,
                    activity.mItemBlacklistView.switchView.isChecked()
                )
            }

            6 -> {
                val title = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_device_name)
                val sureText = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                val cancelText = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                // The current name shown in the detail row pre-fills the input.
                val content = activity.mItemNameView.descText
                val dialog = MFBottomInputDialog().apply {
                    // The two chained apply blocks work on the same Bundle, so all four keys end
                    // up in the dialog's arguments.
                    arguments = Bundle().apply { putString("Title", title); putString("SureButton", sureText) }.apply {
                        putString("CancelButton", cancelText)
                        putString("InputContent", content)
                    }
                    // Input is limited by the same filters used for PPPoE account names.
                    inputFilters = PppoeValidator.accountFilters()
                    // The confirmed text goes to DeviceDetailCallback2 with index 0.
                    onSure = DeviceDetailCallback2(this@DeviceDetailActionHandler.activity, 0)
                }
                dialog.showDialog()
            }

            7 -> {
                val type = activity.viewModel.getProductType()
                val disposables = activity.disposables
                // type holds the first getProductType() result, and the second comparison calls
                // getProductType() again. Either match selects the V3 call.
                if (type == ProductType.ROUTER_LG6851F || activity.viewModel.getProductType() == ProductType.ROUTER_LG6151M) {
                    // The callback index differs by path: 1 after setSpeedLimitV3 and 2 after
                    // setSpeedLimit.
                    activity.viewModel.setSpeedLimitV3(disposables,DeviceDetailCallback2(activity, 1))
                } else {
                    activity.viewModel.setSpeedLimit(disposables,DeviceDetailCallback2(activity,2))
                }
            }

            8 -> {
                // Index 8 passes true and the fallback branch passes false. SpeedLimitDescUpdater
                // indices map as 0 = V3 with true, 1 = older call with true, 2 = V3 with false and
                // 3 = older call with false.
                if (activity.viewModel.getProductType() == ProductType.ROUTER_LG6851F || activity.viewModel.getProductType() == ProductType.ROUTER_LG6151M) {
                    activity.viewModel.setSpeedLimitV3(
                        activity.disposables,
                        true,
                        callback = SpeedLimitDescUpdater(activity,0)
                    )
                } else {
                    activity.viewModel.setSpeedLimit(
                        activity.disposables,
                        true,
                        callback = SpeedLimitDescUpdater(activity,1)
                    )
                }
            }

            else -> {
                if (activity.viewModel.getProductType() == ProductType.ROUTER_LG6851F || activity.viewModel.getProductType() == ProductType.ROUTER_LG6151M) {
                    activity.viewModel.setSpeedLimitV3(
                        activity.disposables,
                        false,
                        callback = SpeedLimitDescUpdater(activity,2)
                    )
                } else {
                    activity.viewModel.setSpeedLimit(
                        activity.disposables,
                        false,
                        callback = SpeedLimitDescUpdater(activity,3)
                    )
                }
            }
        }
    }

}
