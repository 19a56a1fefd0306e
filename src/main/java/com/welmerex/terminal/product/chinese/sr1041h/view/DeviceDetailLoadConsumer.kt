/*
 * Refreshes the device detail screen from the view model when topology data arrives. It calls
 * findDevice with the activity's device id before reading any device field, then fills the title,
 * rate view, name, speed limit, connection method, IP and MAC rows. It then sorts the device into
 * one of three states (blacklisted, online, or neither) and enables or disables rows to match.
 * onSpeedLimitChanged is called last, after every switch and enable state has been set.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.chinese.R

class DeviceDetailLoadConsumer(val activity: AbstractDeviceDetailActivity) : (ProductTopologyEntity) -> Unit {

    override fun invoke(productTopologyEntity: ProductTopologyEntity): Unit {
        // deviceIdLazy.value is cast to String, so any other value type throws ClassCastException.
        activity.deviceViewModel.findDevice(activity.deviceIdLazy.value as String)
        activity.setTitle(activity.deviceViewModel.devicePageTitle)
        activity.mNetworkRateTimeView.updateDevice(activity.deviceViewModel.deviceEntity)
        activity.itemNameView.descText = activity.deviceViewModel.deviceName

        activity.itemSpeedLimitView.setVisibility(View.VISIBLE)
        activity.mSpeedLimitSeekBarViewGroup.visibility = View.VISIBLE
        // Blacklist takes priority over speed limit: a blacklisted device always shows the switch
        // off and the seek bar gone, whatever its limit.
        if (!activity.deviceViewModel.isDeviceBlackList()) {
            if (activity.deviceViewModel.isDeviceSpeedLimit()) {
                activity.itemSpeedLimitView.setChecked(true)
                activity.speedLimitSeekBar.visibility = View.VISIBLE
                // Only a speed-limited device that is not blacklisted gets a visible seek bar,
                // positioned by the view model.
                activity.deviceViewModel.setSpeedLimitSeekBarProgress(activity.speedLimitSeekBar)
            } else {
                activity.itemSpeedLimitView.setChecked(false)
                activity.speedLimitSeekBar.visibility = View.GONE
            }
        } else {
            activity.itemSpeedLimitView.setChecked(false)
            activity.speedLimitSeekBar.visibility = View.GONE
        }

        // An offline device shows the offline text and "--" for IP instead of querying the access
        // type and IP.
        if (activity.deviceViewModel.isDeviceOffline()) {
            activity.mItemConnectionMethodView.descText = com.bumptech.glide.CommonUtils.getString(activity,
                R.string.product_device_state_have_been_offline)
            activity.mItemIpView.descText = "--"
        } else {
            activity.mItemConnectionMethodView.descText = activity.deviceViewModel.getDeviceAccessType()
            activity.mItemIpView.descText = activity.deviceViewModel.getDeviceIp()
        }

        activity.mItemMacView.descText = activity.deviceViewModel.getDeviceMac()

        // This consumer only carries a state code: 0 for blacklisted, 2 for online, 1 otherwise.
        // Blacklist is checked first, so a blacklisted online device gets 0.
        val actionStatus = if (activity.deviceViewModel.isDeviceBlackList()) {
            DeviceDetailActionConsumer(activity, 0)
        } else if (activity.deviceViewModel.isDeviceOnline()) {
            DeviceDetailActionConsumer(activity, 2)
        } else {
            DeviceDetailActionConsumer(activity, 1)
        }
        when (actionStatus.actionType) {
            // Blacklisted: only the blacklist switch stays usable; the name, speed limit and seek
            // bar are disabled, and the delete row is hidden but keeps its space.
            0 -> {
                activity.itemBlacklistView.switchView.isChecked = activity.deviceViewModel.isDeviceBlackList()
                activity.itemBlacklistView.setItemEnable(true)
                activity.itemNameView.setItemEnable(false)
                activity.itemSpeedLimitView.setItemEnable(false)
                activity.speedLimitSeekBar.setViewEnable(false)
                activity.onDeviceLoaded()
                activity.mDeleteRecorderView.visibility = View.INVISIBLE

                // When isPhoneItself is true, the blacklist switch is forced off and disabled,
                // overriding the value set above; the same check repeats in each state.
                if (activity.deviceViewModel.isPhoneItself()) {
                    activity.itemBlacklistView.switchView.isChecked = false
                    activity.itemBlacklistView.setItemEnable(false)
                }
            }
            // Neither blacklisted nor online: the same rows are disabled as for blacklisted, but
            // the delete row is shown.
            1 -> {
                activity.itemBlacklistView.switchView.isChecked = activity.deviceViewModel.isDeviceBlackList()
                activity.itemBlacklistView.setItemEnable(true)
                activity.itemNameView.setItemEnable(false)
                activity.itemSpeedLimitView.setItemEnable(false)
                activity.speedLimitSeekBar.setViewEnable(false)
                activity.mDeleteRecorderView.visibility = View.VISIBLE
                activity.onDeviceUpdated()

                if (activity.deviceViewModel.isPhoneItself()) {
                    activity.itemBlacklistView.switchView.isChecked = false
                    activity.itemBlacklistView.setItemEnable(false)
                }
            }
            else -> {
                activity.itemBlacklistView.switchView.isChecked = activity.deviceViewModel.isDeviceBlackList()
                activity.itemBlacklistView.setItemEnable(true)
                activity.itemNameView.setItemEnable(true)
                activity.itemSpeedLimitView.setItemEnable(true)
                activity.speedLimitSeekBar.setViewEnable(true)
                activity.mDeleteRecorderView.visibility = View.INVISIBLE
                activity.onDeviceDeleted()

                if (activity.deviceViewModel.isPhoneItself()) {
                    activity.itemBlacklistView.switchView.isChecked = false
                    activity.itemBlacklistView.setItemEnable(false)
                }
            }
        }

        activity.onSpeedLimitChanged()

        return Unit
    }
}
