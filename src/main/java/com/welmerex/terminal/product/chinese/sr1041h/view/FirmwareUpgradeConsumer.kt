/*
 * Handles the result of a firmware version check: it dismisses the loading dialog, shows the
 * update container, then shows either the up-to-date panel or a one-item device list to upgrade.
 * Versions are compared as exact strings, so any difference counts as an available update, even
 * when the server version is lower.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.text.TextUtils
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.UpdateViewBean
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class FirmwareUpgradeConsumer(val loadingDialog: LoadingDialog, val activity: FirmwareUpgradeActivity)
    : Consumer<UpdateViewBean> {

    override fun accept(updateViewBean: UpdateViewBean) {
        loadingDialog.dismissSafely()

        activity.mUpdateContainer.visibility = View.VISIBLE
        
        val localVersion = updateViewBean.localBean.fwVersion
        val serverVersion = updateViewBean.serverBean?.version
        // 任一版本号为空时视为已是最新版本
        var isSame = true
        // Example: local "1.0.2" with server "1.0.3" makes isSame false; a null serverBean gives a
        // null serverVersion and leaves it true.
        if (!TextUtils.isEmpty(localVersion) && !TextUtils.isEmpty(serverVersion)) {
            isSame = (localVersion == serverVersion)
        }
        if (isSame) {
            activity.mDeviceContainer.visibility = View.GONE
            activity.mNewestContainer.visibility = View.VISIBLE
            activity.mUpdateFinishContainer.visibility = View.GONE
            activity.mNewestVersionView.text = updateViewBean.localBean.fwVersion
        } else {
            activity.mDeviceContainer.visibility = View.VISIBLE
            activity.mNewestContainer.visibility = View.GONE
            activity.mUpdateFinishContainer.visibility = View.GONE
            // The count is fixed at 1 because the list shown below holds only this device.
            val count = 1
            activity.mDeviceCountDescView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_device_list_bracket, count)
            activity.firmwareAdapter.setList(mutableListOf(updateViewBean))

            // Called after setList, once the list holds this device.
            activity.refreshUpgradeButton()
        }
    }
}
