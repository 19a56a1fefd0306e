/*
 * Forwards a list to the device search activity: mode 0 fills the history list, any other mode
 * fills the search list.
 */
package com.welmerex.terminal.device.view

import com.welmerex.terminal.device.model.UserDeviceSearchItem

class DeviceListUpdateLambda(
    val activity: UserDeviceSearchActivity,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // A non-List argument makes the cast throw; a null list view silently drops the
                // data.
                val data = arg as List<*>
                activity.historyDeviceList?.setHistoryDeviceData(data as List<UserDeviceSearchItem>)
            }
            else -> {
                val data = arg as List<*>
                activity.searchDeviceList?.setSearchDeviceData(data as List<UserDeviceSearchItem>)
            }
        }
    }
}
