/*
 * Receives the result of the firmware version check on the upgrade screen. The order of
 * constructor arguments selects the role. Passing (loadingDialog, activity) gives the success
 * handler, which takes an UpdateViewBean. Passing (activity, loadingDialog) gives the error
 * handler, which takes a Throwable. The success path closes the loading dialog, stores the bean on
 * the activity and shows either the update panel or the already-newest panel. The error path
 * reports the failure and then closes the screen.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.parseErrorWith
import com.welmerex.terminal.product.chinese.lg6121f.view.LoadingFailMsgHandler
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.UpdateViewBean
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class FirmwareUpdateCallback private constructor(
        private val mode: Int,
        private val activity: FirmwareUpgradeActivity,
        private val loadingDialog: LoadingDialog) : Consumer<Any> {
    constructor(activity: FirmwareUpgradeActivity, loadingDialog: LoadingDialog) : this(1, activity, loadingDialog)

    constructor(loadingDialog: LoadingDialog, activity: FirmwareUpgradeActivity,
    ) : this(0, activity, loadingDialog)

    override fun accept(p1: Any) {
        when (mode) {
            0 -> {
                // In this mode p1 must be an UpdateViewBean; any other type throws
                // ClassCastException.
                val bean = p1 as UpdateViewBean
                loadingDialog.dismissSafely()
                activity.mUpdateContainer.visibility = View.VISIBLE
                activity.viewBean = bean
                val serverVersion = bean.serverBean?.version ?: ""
                val fwVersion = bean.localBean.fwVersion ?: ""
                val hasServerVersion = !TextUtils.isEmpty(fwVersion) && !TextUtils.isEmpty(serverVersion)
                // Versions are compared only as unequal strings, never ordered. A local "1.2"
                // against a server "1.1" still counts as an update. An empty version on either
                // side, including a missing server bean, shows the newest panel.
                val hasUpdate = hasServerVersion && fwVersion != serverVersion
                if (hasUpdate) {
                    // 检测到新版本 serverVersion
                    val title = CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_find_newest_version, serverVersion)
                    val content = CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_find_newest_version_content, bean.serverBean?.descriptions
                            ?: "")
                    activity.mDeviceContainer.visibility = View.VISIBLE
                    activity.mNewestContainer.visibility = View.GONE
                    activity.mUpdateFinishContainer.visibility = View.GONE
                    activity.mDeviceCurrentVersionView.text = CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_current_version, fwVersion)
                    // Posting to the progress button defers showNewestVersion to a later pass of
                    // the main thread queue, after the containers above have been made visible.
                    activity.mProgressButtonView.post(
                            Runnable { activity.showNewestVersion(title, content) }
                    )
                    activity.updateButtonState()
                } else {
                    activity.mDeviceContainer.visibility = View.GONE
                    activity.mNewestContainer.visibility = View.VISIBLE
                    activity.mUpdateFinishContainer.visibility = View.GONE
                    activity.mNewestVersionView.text = fwVersion
                }
            }
            else -> {
                val throwable = p1 as Throwable
                parseErrorWith(throwable, CommonUtils.getString(activity, R.string.product_router_loading_fail),
                        LoadingFailMsgHandler(loadingDialog, 4)
                )
                // Whatever the error, the activity is finished 1200 ms after it is reported.
                CommonUtils.postDelayedAction(1200L, FinishActivityAction(activity, 0))
            }
        }
    }
}
