/*
 * Refreshes the device detail page each time a topology entity arrives, using only the activity's
 * deviceId rather than the entity itself. It first asks the view model to look the device up
 * again, then copies the title, rate, name, speed-limit switches, connection fields and MAC into
 * the activity's views. A second pass picks one of three display states (blacklisted, offline or
 * online) and enables or disables the edit controls and the delete-record button to match.
 * findDevice is called before any of the view-model reads that follow.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DeviceDetailRefresher(private val activity: DeviceDetailActivity) : Function1<ProductTopologyEntity, Unit> {
    override fun invoke(it: ProductTopologyEntity) {
        activity.viewModel.findDevice(activity.deviceId)
        activity.setTitle(activity.viewModel.devicePageTitle)
        activity.networkRateTimeView.updateDevice(activity.viewModel.deviceEntity)
        activity.nameView.setDescText(activity.viewModel.deviceName)
        // Blacklisting takes precedence over the speed limit: a blacklisted device shows the
        // collapsed speed-limit row unchecked and hides the slider container, whatever its
        // speed-limit flag says.
        if (activity.viewModel.isDeviceBlackList()) {
            activity.speedLimitViewGroup.visibility = View.VISIBLE
            activity.speedLimitViewGroup.setChecked(false)
            activity.speedLimitContainer.visibility = View.GONE
            activity.speedLimitView.setChecked(false)
        } else {
            // With a speed limit active, the group row is hidden and the container with the switch
            // and seek bar is shown, and the view model sets the bar's position.
            if (activity.viewModel.isDeviceSpeedLimit()) {
                activity.speedLimitViewGroup.visibility = View.GONE
                activity.speedLimitViewGroup.setChecked(true)
                activity.speedLimitContainer.visibility = View.VISIBLE
                activity.speedLimitView.setChecked(true)
                activity.viewModel.setSpeedLimitSeekBarProgress(activity.speedLimitSeekBar)
            } else {
                activity.speedLimitViewGroup.visibility = View.VISIBLE
                activity.speedLimitViewGroup.setChecked(false)
                activity.speedLimitContainer.visibility = View.GONE
                activity.speedLimitView.setChecked(false)
            }
        }
        // An offline device shows the offline text in place of its access type and a placeholder
        // IP; the MAC below is shown in every case.
        if (activity.viewModel.isDeviceOffline()) {
            activity.connectionMethodView.setDescText(
                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_device_state_have_been_offline)
            )
            activity.ipView.setDescText("--")
        } else {
            activity.connectionMethodView.setDescText(activity.viewModel.getDeviceAccessType())
            activity.ipView.setDescText(activity.viewModel.getDeviceIp())
        }
        activity.macView.setDescText(activity.viewModel.getDeviceMac())
        // Mode 0: blacklisted, 1: offline, 2: online
        val displayState = if (activity.viewModel.isDeviceBlackList()) {
            0
        } else {
            // State 1 is chosen whenever isDeviceOnline is false, independently of the
            // isDeviceOffline check used above for the connection text.
            if (activity.viewModel.isDeviceOnline()) {
                2
            } else {
                1
            }
        }
        when (displayState) {
            0 -> {
                // Blacklisted: only the blacklist switch stays usable; the name, speed limit and
                // slider are locked, and the delete button is hidden but keeps its layout space.
                activity.blacklistView.switchView.isChecked = activity.viewModel.isDeviceBlackList()
                activity.blacklistView.setItemEnable(true)
                activity.nameView.setItemEnable(false)
                activity.speedLimitViewGroup.setItemEnable(false)
                activity.speedLimitView.setItemEnable(false)
                activity.speedLimitSeekBar.setViewEnable(false)
                activity.deleteRecordButton.visibility = View.INVISIBLE

                // For the phone running the app, the blacklist switch is forced off and disabled;
                // the same override is repeated in every state.
                if (activity.viewModel.isPhoneItself()) {
                    activity.blacklistView.switchView.isChecked = false
                    activity.blacklistView.setItemEnable(false)
                }
            }
            1 -> {
                activity.blacklistView.switchView.isChecked = activity.viewModel.isDeviceBlackList()
                activity.blacklistView.setItemEnable(true)
                activity.nameView.setItemEnable(false)
                activity.speedLimitViewGroup.setItemEnable(false)
                activity.speedLimitView.setItemEnable(false)
                activity.speedLimitSeekBar.setViewEnable(false)

                if (activity.viewModel.isPhoneItself()) {
                    activity.blacklistView.switchView.isChecked = false
                    activity.blacklistView.setItemEnable(false)
                }
                // Offline: delete-record appears only when the blacklist, speed-limit group and
                // speed-limit switches are all unchecked. These are read after the phone override,
                // so the phone's forced-off switch counts as unchecked. Example: an offline device
                // that is neither blacklisted nor speed-limited has three unchecked switches, so
                // the button is shown.
                if (!activity.blacklistView.switchView.isChecked && !activity.speedLimitViewGroup.switchView.isChecked
                    && !activity.speedLimitView.switchView.isChecked) {
                    activity.deleteRecordButton.visibility = View.VISIBLE
                } else {
                    activity.deleteRecordButton.visibility = View.INVISIBLE
                }
            }
            else -> {
                // Online: every control is enabled and the delete button is hidden.
                activity.blacklistView.switchView.isChecked = activity.viewModel.isDeviceBlackList()
                activity.blacklistView.setItemEnable(true)
                activity.nameView.setItemEnable(true)
                activity.speedLimitViewGroup.setItemEnable(true)
                activity.speedLimitView.setItemEnable(true)
                activity.speedLimitSeekBar.setViewEnable(true)
                activity.deleteRecordButton.visibility = View.INVISIBLE

                if (activity.viewModel.isPhoneItself()) {
                    activity.blacklistView.switchView.isChecked = false
                    activity.blacklistView.setItemEnable(false)
                }
            }
        }
    }
}
