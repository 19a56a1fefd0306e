/*
 * Ends edit mode on both the activity and its adapter, then posts the given device list to
 * greenNetDevicesLiveData; postValue allows this call from any thread.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse

internal class ChildProtectionRefreshAction(
    private val activity: ChildProtectionActivity,
    private val devices: ArrayList<GreenNetDeviceResponse.GreenNetDevice>,
) : () -> Unit {
    override fun invoke() {
        activity.setEditMode(false)
        activity.mAdapter.editMode = false
        activity.mViewModel.greenNetDevicesLiveData.postValue(devices)
    }
}
