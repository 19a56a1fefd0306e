/*
 * Consumes the result of loading firmware update info for FirmwareUpgradeActivity. On success it
 * dismisses the loading dialog, stores the bean on the activity and picks either the up-to-date
 * panel or the upgrade panel by comparing versions. On error it reports the failure and closes the
 * activity.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.parseErrorWith
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.UpdateViewBean
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer
import runnable.ToastRunnable

// Type 0 shows the loaded update info, type 1 handles a loading error.
class FirmwareUpgradeObserver private constructor(
    val type: Int,
    val activity: FirmwareUpgradeActivity,
    val loadingDialog: LoadingDialog
) : Consumer<Any> {

    /**
     * The two public constructors differ only in argument order: activity first gives type 1
     * (error handling), dialog first gives type 0 (success handling), so swapping the arguments
     * changes behavior.
     */
    constructor(activity: FirmwareUpgradeActivity, loadingDialog: LoadingDialog) : this(1, activity, loadingDialog)

    constructor(loadingDialog: LoadingDialog, activity: FirmwareUpgradeActivity) : this(0, activity, loadingDialog)

    override fun accept(value: Any) {
        if (type == 0) {
            val updateViewBean = value as UpdateViewBean
            loadingDialog.dismissSafely()
            activity.updateContainer.visibility = View.VISIBLE
            activity.updateViewBean = updateViewBean
            val serverVersion = updateViewBean.serverBean?.version ?: ""
            val currentVersion = updateViewBean.localBean.fwVersion ?: ""
            // A missing version counts as up to date. With current 2.0 and an empty server
            // version, or both at 2.0, the newest panel shows 2.0; current 1.0 and server 1.1
            // takes the else branch.
            if (TextUtils.isEmpty(currentVersion) ||
                TextUtils.isEmpty(serverVersion) ||
                currentVersion == serverVersion
            ) {
                activity.mDeviceContainer.visibility = View.GONE
                activity.newestContainer.visibility = View.VISIBLE
                activity.mUpdateFinishContainer.visibility = View.GONE
                activity.newestVersionView.text = currentVersion
            } else {
                val title = CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_find_newest_version, serverVersion)
                val content =
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_firmware_upgrade_find_newest_version_content,
                        updateViewBean.serverBean?.descriptions ?: ""
                    )
                activity.mDeviceContainer.visibility = View.VISIBLE
                activity.newestContainer.visibility = View.GONE
                activity.mUpdateFinishContainer.visibility = View.GONE
                activity.mDeviceCurrentVersionView.text =
                    CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_current_version, currentVersion)
                // The runnable is posted to the progress button's message queue, so it runs later
                // on the UI thread rather than inside this callback.
                activity.progressButtonView.post(ToastRunnable(activity, title, 2, content))
                activity.updateButtonEnable()
            }
        } else {
            val e = value as Throwable
            e.parseErrorWith(CommonUtils.getString(activity, R.string.product_router_loading_fail)) { loadingDialog.dismissSafely() }
            // The dialog is dismissed inside the parseErrorWith callback, and the activity
            // finishes 1200 ms after any error, whatever its kind.
            CommonUtils.postDelayedAction(1200L) { activity.finish() }
        }
    }
}
