/*
 * Applies one fixed action, picked by the mode given at construction, each time a value is passed
 * to accept, always working on the detail activity's mViewModel and its views. Mode 3 expects a
 * ProductTopologyEntity: it looks the device up again and repaints every detail row from the view
 * model. Mode 4 opens a delete-confirm bottom dialog, and mode 5 sends the blacklist switch state.
 * Modes 6 and 7, and every other mode, call setSpeedLimit with different arguments and callbacks.
 * Only mode 3 reads the accepted value, and only through its cast.
 */
package app.router.detail

import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV3
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

class DeviceDetailConsumer(
    val activity: DeviceDetailActivityV3,
    val mode: Int
) : Consumer<Any> {
    /**
     * mode never changes, so one instance always takes the same branch. In mode 3 the cast throws
     * ClassCastException for any other value type.
     */
    override fun accept(it: Any) {
        when (mode) {
            3 -> (it as ProductTopologyEntity).run {
                // Runs before every mViewModel read below. deviceId must be a non-null String
                // or the cast throws.
                activity.mViewModel.findDevice(
                    activity.deviceId as String
                )
                // The title is read after findDevice, so it comes from the device just looked up.
                activity.updateTitle(activity.mViewModel.title)

                // 先判断是离线设备/在线设备/黑名单
                when {
                    // The blacklist test comes first, so an online blacklisted device lands here
                    // and not in the online branch. Here the speed-limit rows are locked, and the
                    // name row stays editable only while the device is online.
                    activity.mViewModel.isBlackList() -> {
                        // 黑名单
                        activity.mItemBlacklistView.switchView.setChecked(activity.mViewModel.isBlackList())
                        activity.mItemBlacklistView.setItemEnable(true)
                        if (activity.mViewModel.isOnline()) {
                            activity.mItemNameView.setItemEnable(true)
                        } else {
                            activity.mItemNameView.setItemEnable(false)
                        }
                        activity.mItemSpeedLimitView.setItemEnable(false)
                        activity.mSpeedLimitUploadView.setItemEnable(false)
                        activity.mSpeedLimitDownloadView.setItemEnable(false)
                        activity.mDeleteRecorderView.visibility = View.INVISIBLE
                        // In all three branches, when the device is the phone itself, the
                        // blacklist switch is forced off and disabled, overriding the values set
                        // just above.
                        if (activity.mViewModel.isPhoneSelf()) {
                            activity.mItemBlacklistView.switchView.setChecked(false)
                            activity.mItemBlacklistView.setItemEnable(false)
                        }
                    }

                    activity.mViewModel.isOnline() -> {
                        // 在线并且是非黑名单
                        activity.mItemBlacklistView.switchView.setChecked(activity.mViewModel.isBlackList())
                        activity.mItemBlacklistView.setItemEnable(true)
                        activity.mItemNameView.setItemEnable(true)
                        activity.mItemSpeedLimitView.setItemEnable(true)
                        activity.mSpeedLimitUploadView.setItemEnable(true)
                        activity.mSpeedLimitDownloadView.setItemEnable(true)
                        activity.mDeleteRecorderView.visibility = View.INVISIBLE
                        if (activity.mViewModel.isPhoneSelf()) {
                            activity.mItemBlacklistView.switchView.setChecked(false)
                            activity.mItemBlacklistView.setItemEnable(false)
                        }
                    }

                    else -> {
                        // 离线
                        activity.mItemBlacklistView.switchView.setChecked(activity.mViewModel.isBlackList())
                        activity.mItemBlacklistView.setItemEnable(true)
                        activity.mItemNameView.setItemEnable(false)
                        activity.mItemSpeedLimitView.setItemEnable(false)
                        activity.mSpeedLimitUploadView.setItemEnable(false)
                        activity.mSpeedLimitDownloadView.setItemEnable(false)
                        // Only an offline device that is not the phone itself shows the
                        // delete-record row. Every other case leaves it INVISIBLE, which hides the
                        // row but keeps its space in the layout.
                        activity.mDeleteRecorderView.visibility = View.VISIBLE
                        if (activity.mViewModel.isPhoneSelf()) {
                            activity.mDeleteRecorderView.visibility = View.INVISIBLE
                            activity.mItemBlacklistView.switchView.setChecked(false)
                            activity.mItemBlacklistView.setItemEnable(false)
                        }
                    }
                }

                activity.mItemNameView.setDescText(activity.mViewModel.deviceName)

                // When isDeviceBlackList is false, the speed-limit toggle and its two sub-rows
                // follow isDeviceSpeedLimit. GONE removes the sub-rows from the layout entirely.
                if (!activity.mViewModel.isDeviceBlackList()) {
                    if (activity.mViewModel.isDeviceSpeedLimit()) {
                        activity.mItemSpeedLimitView.setChecked(true)
                        activity.mSpeedLimitUploadView.visibility = View.VISIBLE
                        activity.mSpeedLimitDownloadView.visibility = View.VISIBLE
                    } else {
                        activity.mItemSpeedLimitView.setChecked(false)
                        activity.mSpeedLimitUploadView.visibility = View.GONE
                        activity.mSpeedLimitDownloadView.visibility = View.GONE
                    }
                    // Both limit values are written even when the rows are GONE, so they are
                    // already current when the rows become visible.
                    val deviceEntity = activity.mViewModel.deviceEntity
                    activity.mSpeedLimitUploadView.setDescText(activity.mViewModel.getSpeedLimitUploadValue(deviceEntity))
                    activity.mSpeedLimitDownloadView.setDescText(activity.mViewModel.getSpeedLimitDownloadValue(deviceEntity))
                } else {
                    // A blacklisted device always shows the toggle unchecked with both sub-rows
                    // hidden, whatever isDeviceSpeedLimit returns.
                    activity.mItemSpeedLimitView.setChecked(false)
                    activity.mSpeedLimitUploadView.visibility = View.GONE
                    activity.mSpeedLimitDownloadView.visibility = View.GONE
                }

                activity.mItemAccessTime.setDescText(activity.mViewModel.accessTimeWithUnit())
                // An offline device shows the offline string as its connection method and "--" for
                // its IP. The MAC row below is filled in every state.
                if (activity.mViewModel.isOffline()) {
                    activity.mItemConnectionMethodView.setDescText(CommonUtils.getString(activity, R.string.product_device_state_have_been_offline))
                    activity.mItemIpView.setDescText("--")
                    // 设置无ip地址
                } else {
                    activity.mItemConnectionMethodView.setDescText(activity.mViewModel.connectionMethod)
                    activity.mItemIpView.setDescText(activity.mViewModel.ip)
                }
                activity.mItemMacView.setDescText(activity.mViewModel.mac)
            }

            4 -> {
                // 删除设备确认弹窗
                val dialog = MFCommonBottomDialog()
                // The dialog gets three items in this order: a title, a confirm action and a
                // cancel action.
                dialog.items.add(
                    BottomActionItem(
                        CommonUtils.getString(activity, R.string.product_router_details_delete_device_dlg_title),
                        actionStyle = MFCommonBottomActionStyle.Title
                    )
                )
                // Confirm runs DeviceDetailLambda in mode 2. That mode calls deleteDeviceRecorder,
                // whose completion callback is a mode-1 DeviceDetailLambda.
                dialog.items.add(
                    BottomActionItem(
                        CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                        actionStyle = MFCommonBottomActionStyle.Square,
                        onClick = DeviceDetailLambda(activity, 2)
                    )
                )
                // Cancel has no onClick, so it only dismisses the dialog.
                dialog.items.add(
                    BottomActionItem(
                        CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                        actionStyle = MFCommonBottomActionStyle.Cancel
                    )
                )
                dialog.showDialog()
            }

            // This sends the switch's current checked state, so the switch must already hold the
            // user's new value when this runs.
            5 -> activity.mViewModel.setBlacklist(
                activity.mItemBlacklistView.switchView.isChecked(),
                activity.requestOwner
            )

            // Inside the braces, it is the callback's own argument, not the value passed to
            // accept. It is forwarded unchanged to ViewActionLambda with code 11.
            6 -> activity.mViewModel.setSpeedLimit(activity.requestOwner, { ViewActionLambda(activity, 11)(it) })

            // Mode 7 passes true together with SpeedLimitLambda mode 0, which writes the upload
            // row. Every mode not handled above (3 to 7), including 0 to 2, passes false together
            // with mode 1, which writes the download row.
            7 -> activity.mViewModel.setSpeedLimit(
                activity.requestOwner,
                true,
                callback = SpeedLimitLambda(activity, 0)
            )

            else -> activity.mViewModel.setSpeedLimit(
                activity.requestOwner,
                false,
                callback = SpeedLimitLambda(activity, 1)
            )
        }
    }
}
