/*
 * Handles the result of loading firmware information. The argument order of the constructor picks
 * the branch. With `(loadingDialog, activity)` it handles a loaded `UpdateViewBean`; with
 * `(activity, loadingDialog)` it handles an error. A loaded bean is stored on the activity, and
 * the version comparison picks which containers are shown. An error is reported through the
 * loading dialog, and the activity finishes after a delay.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.text.TextUtils
import android.view.View
import com.welmerex.terminal.base.model.parseErrorWith
import com.welmerex.terminal.product.chinese.lg6121f.view.LoadingFailMsgHandler
import com.welmerex.terminal.product.chinese.sr4201sa.model.UpdateViewBean
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer
import runnable.ToastRunnable

class FirmwareUpgradeResultConsumer : Consumer<Any> {
    val branch: Int
    val activity: FirmwareUpgradeActivity
    val loadingDialog: LoadingDialog

    /**
     * With the activity first, this builds the error consumer (branch 1), so `accept` must be
     * given a `Throwable`.
     */
    constructor(activity: FirmwareUpgradeActivity, loadingDialog: LoadingDialog) {
        branch = 1
        this.activity = activity
        this.loadingDialog = loadingDialog
    }

    override fun accept(value: Any) {
        when (branch) {
            0 -> {
                val bean = value as UpdateViewBean
                loadingDialog.dismissSafely()
                activity.updateContainer.visibility = View.VISIBLE
                // The bean is stored before the comparison, so later steps such as
                // `requestUpdateImage` read the same versions.
                activity.updateViewBean = bean

                // A missing server bean or a missing version becomes an empty string. Either one
                // empty then falls to the "already newest" branch.
                val newestVersion = bean.serverBean?.version ?: ""

                val fwVersion = bean.localBean.fwVersion ?: ""

                // An update is offered only when both versions exist and differ. For example,
                // local "2.0" and server "2.1" show the update container and the current version.
                // A server version of "2.0" shows the newest container instead.
                if (!TextUtils.isEmpty(fwVersion) && !TextUtils.isEmpty(newestVersion) &&
                    fwVersion != newestVersion) {

                    val title = com.bumptech.glide.CommonUtils.getString(activity,
                        R.string.product_router_firmware_upgrade_find_newest_version, newestVersion)
                    val content = com.bumptech.glide.CommonUtils.getString(activity,
                        R.string.product_router_firmware_upgrade_find_newest_version_content,
                        bean.serverBean?.descriptions ?: "")
                    activity.updateDeviceContainer.visibility = View.VISIBLE
                    activity.newestContainer.visibility = View.GONE
                    activity.finishContainer.visibility = View.GONE
                    activity.currentVersionView.text =
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_current_version,
                            fwVersion)
                    // The prompt is posted to the progress button's queue instead of shown at
                    // once, so it runs after the current view updates.
                    activity.progressButtonView.post(ToastRunnable(activity, title, 3, content))
                    activity.refreshUpdateButton()
                } else {
                    activity.updateDeviceContainer.visibility = View.GONE
                    activity.newestContainer.visibility = View.VISIBLE
                    activity.finishContainer.visibility = View.GONE
                    activity.newestVersionView.text =
                        fwVersion
                }
            }
            else -> {
                val error = value as Throwable
                error.parseErrorWith(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail),
                    LoadingFailMsgHandler(loadingDialog, 3))
                // The activity finishes 1200 ms after the error is shown, which leaves time for
                // the failure message to be seen.
                com.bumptech.glide.CommonUtils.postDelayedAction(1200L, FinishActivityLambda(activity, 0))
            }
        }
    }

    /**
     * With the loading dialog first, this builds the success consumer (branch 0), which casts its
     * value to `UpdateViewBean`.
     */
    constructor(loadingDialog: LoadingDialog, activity: FirmwareUpgradeActivity) {
        branch = 0
        this.loadingDialog = loadingDialog
        this.activity = activity
    }
}
