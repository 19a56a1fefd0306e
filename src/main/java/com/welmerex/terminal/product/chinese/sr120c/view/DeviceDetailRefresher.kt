/*
 * Redraws the device detail screen each time a topology entity arrives. It first asks the view
 * model for the device that matches the activity's MAC, then sets the title, the enabled state of
 * each item and the delete-record visibility from the blacklist, online and phone-itself checks.
 * After that it shows or hides speed limiting based on the entity's model name and numeric
 * firmware version, and sets the connection, IP and MAC text.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.view.View
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DeviceDetailRefresher(private val activity: DeviceDetailActivity) : (ProductTopologyEntity) -> Unit {
    override fun invoke(it: ProductTopologyEntity) {
        // findDevice is called before every view-model read below.
        activity.viewModel.findDevice(activity.deviceMac)
        activity.setTitle(activity.viewModel.devicePageTitle)
        // The blacklist check comes first, so a device that is both blacklisted and online gets
        // the restricted layout: only the blacklist toggle is enabled.
        when {
            activity.viewModel.isDeviceBlackList() -> {
                activity.blacklistView.switchView.isChecked = activity.viewModel.isDeviceBlackList()
                activity.blacklistView.setItemEnable(true)
                activity.nameView.setItemEnable(false)
                activity.speedLimitView.setItemEnable(false)
                activity.speedLimitSeekBar.setViewEnable(false)
                // Delete record is hidden in the blacklisted and online branches and shown only in
                // the third branch.
                activity.deleteRecordView.visibility = View.INVISIBLE
                // In every branch, when the device is the phone itself, the blacklist switch is
                // forced off and disabled.
                if(activity.viewModel.isPhoneItself()){
                    activity.blacklistView.switchView.isChecked = false
                    activity.blacklistView.setItemEnable(false)
                }
            }
            activity.viewModel.isDeviceOnline() -> {
                activity.blacklistView.switchView.isChecked = activity.viewModel.isDeviceBlackList()
                activity.blacklistView.setItemEnable(true)
                activity.nameView.setItemEnable(true)
                activity.speedLimitView.setItemEnable(true)
                activity.speedLimitSeekBar.setViewEnable(true)
                activity.deleteRecordView.visibility = View.INVISIBLE
                if(activity.viewModel.isPhoneItself()){
                    activity.blacklistView.switchView.isChecked = false
                    activity.blacklistView.setItemEnable(false)
                }
            }
            else -> {
                activity.blacklistView.switchView.isChecked = activity.viewModel.isDeviceBlackList()
                activity.blacklistView.setItemEnable(true)
                activity.nameView.setItemEnable(false)
                activity.speedLimitView.setItemEnable(false)
                activity.speedLimitSeekBar.setViewEnable(false)
                activity.deleteRecordView.visibility = View.VISIBLE
                if(activity.viewModel.isPhoneItself()){
                    activity.blacklistView.switchView.isChecked = false
                    activity.blacklistView.setItemEnable(false)
                }
            }
        }

        activity.networkRateTimeView.updateDevice(activity.viewModel.deviceEntity)

        //setting device name
        activity.nameView.descText = activity.viewModel.deviceName

        //setting speed limit view
        val fwVersionStr = it.main.fwVersion ?: ""
        val deviceType = it.main.deviceType ?: ""
        // fwVersion stays 0 when parsing throws, which hides speed limiting. A digit string that
        // is too long for an Int also throws and falls back to 0.
        var fwVersion = 0
        try {
            // 只取固件版本中的数字
            val buf = StringBuilder()
            // Keeps only the digits and joins them. For example, "V1.0.7" becomes 107 and passes
            // the check below, while "1.0.6" becomes 106 and fails it.
            fwVersionStr.forEach {
                if (it.isDigit()) buf.append(it)
            }
            fwVersion = buf.toString().toInt()
        } catch (_: Exception) {
        }
        // The model name and the firmware threshold must both match. Otherwise the switch row and
        // its layout are both removed with GONE.
        if (deviceType == ProductType.ROUTER_SR120C.deviceModelName && fwVersion >= 107) {
            //SR120C 固件版本号不低于107时支持限速
            activity.speedLimitView.visibility = View.VISIBLE
            activity.speedLimitLayout.visibility = View.VISIBLE
            // For a blacklisted device the switch shows off and the seek bar is hidden, whatever
            // limit is stored.
            if (!activity.viewModel.isDeviceBlackList()) { //如果不在黑名单中，才显示限速功能
                if (activity.viewModel.isDeviceSpeedLimit()) {//开启了限速
                    activity.speedLimitView.setChecked(true)
                    activity.speedLimitSeekBar.visibility = View.VISIBLE
                    //setting proress text
                    activity.viewModel.setSpeedLimitSeekBarProgress(activity.speedLimitSeekBar)
                } else {
                    activity.speedLimitView.setChecked(false)
                    activity.speedLimitSeekBar.visibility = View.GONE
                }
            } else {
                //在黑名单中不显示限速
                activity.speedLimitView.setChecked(false)
                activity.speedLimitSeekBar.visibility = View.GONE
            }
        } else {
            activity.speedLimitView.visibility = View.GONE
            activity.speedLimitLayout.visibility = View.GONE
        }

        // An offline device shows the offline text as its connection and "--" as its IP. The MAC
        // below is set in every case.
        if (activity.viewModel.isDeviceOffline()) {
            activity.connectionMethodView.descText = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_device_state_have_been_offline)
            activity.ipView.descText = "--"
        } else {
            activity.connectionMethodView.descText = activity.viewModel.getDeviceAccessType()
            activity.ipView.descText = activity.viewModel.getDeviceIp()
        }
        activity.macView.descText = activity.viewModel.getDeviceMac()
    }
}
