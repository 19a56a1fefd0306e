/*
 * Drives the device detail screen from RxJava emissions, with one integer action code fixed at
 * construction deciding what each emission does. accept ignores the emitted value and branches on
 * that code. The refresh branch looks up the device, redraws every row from the activity's view
 * model, then builds a second instance with a state code and calls updateButtons on it to enable
 * or disable the rows. The other branches open the rename or delete dialogs, or pass blacklist and
 * speed-limit changes to the view model along with activity.disposables. All state read or written
 * lives on the activity and its viewModel.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.os.Bundle
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import app.product.action.PppoeValidator
import io.reactivex.rxjava3.functions.Consumer

/**
 * actionType takes the companion codes: 3–8 select a branch in accept, and 0–2 select a branch in
 * updateButtons. In accept, any unmatched code, including 0–2, runs the download speed-limit
 * branch.
 */
class DeviceDetailConsumer(val activity: DeviceDetailActivity, val actionType: Int) : Consumer<Any> {
    /**
     * The emitted value t is never read; an emission only triggers the branch chosen by
     * actionType.
     */
    override fun accept(t: Any) {
        when(actionType) {
            ACTION_REFRESH_SHOW -> {
                val deviceId = activity.deviceId
                // Runs before any view-model getter in this branch, so the title, state checks and
                // row texts below are all read after the lookup by deviceId.
                activity.viewModel.findDevice(deviceId)
                activity.setTitle(activity.viewModel.getTitle())
                // update the item states from the device state
                val updateActionType = when{
                    activity.viewModel.isBlackList()-> UPDATE_ACTION_BLACKLIST
                    activity.viewModel.isOnline()-> UPDATE_ACTION_ONLINE
                    else-> UPDATE_ACTION_OFFLINE
                }
                // A new instance is needed because updateButtons dispatches on this object's
                // actionType, which here is ACTION_REFRESH_SHOW (3) and would fall into the online
                // branch.
                val updateButtonAction = DeviceDetailConsumer(activity, updateActionType)
                updateButtonAction.updateButtons()
                activity.nameView.setDescText(activity.viewModel.deviceName)
                // speed limit values are only shown for devices not in the blacklist
                if(!activity.viewModel.isDeviceBlackList()){
                    if(activity.viewModel.isDeviceSpeedLimit()){
                        activity.speedLimitView.setChecked(true)
                        activity.speedLimitUploadView.visibility = View.VISIBLE
                        activity.speedLimitDownloadView.visibility = View.VISIBLE
                    }else{
                        activity.speedLimitView.setChecked(false)
                        activity.speedLimitUploadView.visibility = View.GONE
                        activity.speedLimitDownloadView.visibility = View.GONE
                    }
                    // Upload and download texts are set whether or not the speed-limit switch is
                    // on; only their visibility follows the switch.
                    val deviceEntity = activity.viewModel.deviceEntity
                    activity.speedLimitUploadView.setDescText(activity.viewModel.getSpeedLimitUploadValueV3(deviceEntity))
                    activity.speedLimitDownloadView.setDescText(activity.viewModel.getSpeedLimitDownloadValueV3(deviceEntity))
                }else{
                    activity.speedLimitView.setChecked(false)
                    activity.speedLimitUploadView.visibility = View.GONE
                    activity.speedLimitDownloadView.visibility = View.GONE
                }
                activity.accessTimeView.setDescText(activity.viewModel.accessTimeWithUnit())
                // An offline device shows a fixed offline string for the connection method and
                // "--" for the IP. The MAC is set in both cases.
                if(activity.viewModel.isOffline()){
                    activity.connectionMethodView.setDescText(CommonUtils.getString(activity, R.string.product_device_state_have_been_offline))
                    activity.ipView.setDescText("--")
                }else{
                    activity.connectionMethodView.setDescText(activity.viewModel.getDeviceAccessType())
                    activity.ipView.setDescText(activity.viewModel.getIp())
                }
                activity.macView.setDescText(activity.viewModel.getMac())
            }
            ACTION_BINDING_BLACKLIST-> {
                // Passes the blacklist switch's checked state as it is when the emission arrives.
                activity.viewModel.setBlacklist(activity.disposables, activity.blacklistView.switchView.isChecked())
            }
            ACTION_BINDING_NAME -> {
                val deviceNameStr = CommonUtils.getString(activity, R.string.product_router_details_device_name)
                val dialogSure = CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                val dialogCancel = CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                // The rename dialog is prefilled with the name row's current text, which the
                // refresh branch set from viewModel.deviceName.
                val dialogContent = activity.nameView.getDescText()
                val inputDialog = MFBottomInputDialog()
                // The dialog reads its title, button labels and initial text from these bundle
                // keys.
                val bundle = Bundle().apply { putString("Title", deviceNameStr); putString("SureButton", dialogSure) }
                bundle.putString("CancelButton", dialogCancel)
                bundle.putString("InputContent", dialogContent)
                inputDialog.arguments = bundle
                // Typed input is limited by PppoeValidator.accountFilters().
                inputDialog.inputFilters = PppoeValidator.accountFilters()
                // Confirming the dialog goes to a DeviceDetailEventHandler built with code 1.
                val deviceSetNameEventHandler = DeviceDetailEventHandler(activity, 1)
                inputDialog.onSure = deviceSetNameEventHandler
                inputDialog.showDialog()
            }
            ACTION_DELETE -> {
                // ask for confirmation before deleting the device record
                val deleteDevCfmDialog = MFCommonBottomDialog()
                deleteDevCfmDialog.items.add(BottomActionItem(CommonUtils.getString(activity, R.string.product_router_details_delete_device_dlg_title), actionStyle = MFCommonBottomActionStyle.Title))
                // Only the confirm item has an onClick, a DeviceDetailAction built with code 2;
                // the title and cancel items are given no handler here.
                deleteDevCfmDialog.items.add(BottomActionItem(CommonUtils.getString(activity, R.string.product_router_dlg_sure), actionStyle = MFCommonBottomActionStyle.Square, onClick = DeviceDetailAction(activity, 2)))
                deleteDevCfmDialog.items.add(BottomActionItem(CommonUtils.getString(activity, R.string.product_router_dlg_cancel), actionStyle = MFCommonBottomActionStyle.Cancel))
                deleteDevCfmDialog.showDialog()
            }
            ACTION_SPEEDLIMIT_SWITCH -> {
                // Toggling the switch goes through the same view-model call as the upload and
                // download rows, with a DeviceDetailEventHandler built with code 2.
                activity.viewModel.setSpeedLimitV3(activity.disposables, DeviceDetailEventHandler(activity, 2))
            }
            ACTION_SPEEDLIMIT_UPLOAD -> {
                // The upload row passes true with handler index 0; the else branch below passes
                // false with index 1.
                activity.viewModel.setSpeedLimitV3(activity.disposables, true, callback = SpeedLimitUpdateHandler(activity,0))
            }
            else -> {
                // download speed limit
                activity.viewModel.setSpeedLimitV3(activity.disposables, false, callback = SpeedLimitUpdateHandler(activity,1))
            }
        }

    }

    /**
     * All three branches set the blacklist switch from viewModel.isBlackList() and end with the
     * same phone-self rule for the blacklist row. They differ in which other rows are enabled and
     * whether the delete button shows.
     */
    fun updateButtons() {
        when(actionType) {
            UPDATE_ACTION_BLACKLIST->{
                activity.blacklistView.switchView.setChecked(activity.viewModel.isBlackList())
                activity.blacklistView.setItemEnable(true)
                // While blacklisted, renaming is allowed only if the device is online; the
                // speed-limit rows are always disabled.
                if(activity.viewModel.isOnline()){
                    activity.nameView.setItemEnable(true)
                }else{
                    activity.nameView.setItemEnable(false)
                }
                activity.speedLimitView.setItemEnable(false)
                activity.speedLimitUploadView.setItemEnable(false)
                activity.speedLimitDownloadView.setItemEnable(false)
                // INVISIBLE, not GONE, so the button stays hidden but its space in the layout is
                // kept.
                activity.deleteRecordButton.visibility = View.INVISIBLE
                // on the phone's own device the blacklist item is only editable to remove it from the blacklist
                if(activity.viewModel.isPhoneSelf()){
                    activity.blacklistView.setItemEnable(
                        activity.viewModel.isPhoneSelf()
                                && activity.blacklistEnabled
                                && activity.viewModel.isBlackList()
                    )
                }else{
                    activity.blacklistView.setItemEnable(true)
                }
            }
            // Offline state: only the blacklist row can stay enabled, and this is the only branch
            // that shows the delete button.
            UPDATE_ACTION_OFFLINE -> {
                activity.blacklistView.switchView.setChecked(activity.viewModel.isBlackList())
                activity.blacklistView.setItemEnable(true)
                activity.nameView.setItemEnable(false)
                activity.speedLimitView.setItemEnable(false)
                activity.speedLimitUploadView.setItemEnable(false)
                activity.speedLimitDownloadView.setItemEnable(false)
                activity.deleteRecordButton.visibility = View.VISIBLE
                // on the phone's own device the blacklist item is only editable to remove it from the blacklist
                if(activity.viewModel.isPhoneSelf()){
                    activity.blacklistView.setItemEnable(
                        activity.viewModel.isPhoneSelf()
                                && activity.blacklistEnabled
                                && activity.viewModel.isBlackList()
                    )
                }else{
                    activity.blacklistView.setItemEnable(true)
                }
            }
            else -> {
                activity.blacklistView.switchView.setChecked(activity.viewModel.isBlackList())
                activity.blacklistView.setItemEnable(true)
                activity.nameView.setItemEnable(true)
                activity.speedLimitView.setItemEnable(true)
                activity.speedLimitUploadView.setItemEnable(true)
                activity.speedLimitDownloadView.setItemEnable(true)
                activity.deleteRecordButton.visibility = View.INVISIBLE
                // on the phone's own device the blacklist item is only editable to remove it from the blacklist
                if(activity.viewModel.isPhoneSelf()){
                    activity.blacklistView.setItemEnable(
                        activity.viewModel.isPhoneSelf()
                                && activity.blacklistEnabled
                                && activity.viewModel.isBlackList()
                    )
                }else{
                    activity.blacklistView.setItemEnable(true)
                }

            }
        }
    }

    /**
     * The download speed-limit action has no constant of its own and is reached only through the
     * else branch of accept.
     */
    companion object {
        const val UPDATE_ACTION_BLACKLIST = 0
        const val UPDATE_ACTION_OFFLINE = 1
        const val UPDATE_ACTION_ONLINE = 2
        const val ACTION_REFRESH_SHOW = 3
        const val ACTION_DELETE = 4
        const val ACTION_BINDING_BLACKLIST = 5
        const val ACTION_BINDING_NAME = 6
        const val ACTION_SPEEDLIMIT_SWITCH = 7
        const val ACTION_SPEEDLIMIT_UPLOAD = 8
    }
}
