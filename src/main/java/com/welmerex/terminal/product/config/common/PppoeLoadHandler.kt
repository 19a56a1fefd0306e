/*
 * Handles the PPPoE load and submit requests through the QuickInstallCallback hooks. Mode 0 loads
 * existing credentials into the form; any other mode submits them. All instances share one dialog
 * holder, so the dialog created by onStart stays reachable later. A submit success chains into
 * unbindDevice, whose errors reach accept on a fresh mode-1 handler built with the same holder.
 */
package com.welmerex.terminal.product.config.common

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.lib.business.PppoeResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import app.product.action.QuickInstallCallback

/**
 * PPPoE 请求回调：成功/错误/开始的分支由 mode 决定。
 * mode 0: 加载 PPPoE —— onStart / onResult（填充账号密码）/ onError（显示失败）
 * 其他 mode: 提交配置 —— onStart / onResult（等待联网）/ onError；accept 处理联网失败
 */
class PppoeLoadHandler(
    private val dialogRef: Ref.ObjectRef<LoadingDialog?>,
    private val activity: ConfigPppoeActivity,
    private val mode: Int,
) : Consumer<Any>, QuickInstallCallback {

    /**
     * Must run before the other callbacks; otherwise the holder is still null and their safe calls
     * show nothing.
     */
    override fun onStart() {
        if (mode == 0) {
            dialogRef.element = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_data))
        } else {
            dialogRef.element =
                RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_config_internet_access_configuring))
        }
    }

    /**
     * Chooses the branch by mode alone, so a mode-0 instance always expects a PppoeResponse.
     */
    override fun onSuccess(data: QuickInstallData) {
        if (mode == 0) {
            onPppoeLoaded(data)
        } else {
            onPppoeSubmitted(data)
        }
    }

    /**
     * Shows a load-failure message in mode 0 and a configure-failure message in any other mode, on
     * the dialog from onStart.
     */
    override fun onError(t: Throwable) {
        if (mode == 0) {
            dialogRef.element?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_data_fail))
        } else {
            dialogRef.element?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_configured_to_connect_try))
        }
    }

    /**
     * Used as the error consumer of unbindDevice. If onStart never ran, element is null
     * and nothing is shown.
     */
    override fun accept(t: Any) {
        dialogRef.element?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_failed_to_connect_try))
    }

    private fun onPppoeLoaded(data: QuickInstallData) {
        // Throws ClassCastException if the result isn't a PppoeResponse.
        data as PppoeResponse
        dialogRef.element?.dismissSafely()
        // A null account or password becomes an empty field rather than the text "null".
        val account = data.account ?: ""
        val password = data.password ?: ""
        activity.mAccountView.inputView.setText(account)
        // Puts the cursor at the end of the account text; for "user01" the selection is 6.
        activity.mAccountView.inputView.setSelection(activity.mAccountView.inputView.text?.length ?: 0)
        activity.mPasswordView.inputView.setText(password)
    }

    private fun onPppoeSubmitted(data: QuickInstallData) {
        dialogRef.element?.setTips(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_connecting))
        // Success passes to a mode-0 PppoeActionConsumer for navigation. Failure passes to a
        // mode-1 handler, whose accept shows the connect-failure text on the same dialog.
        val disposable = activity.viewModel
            .unbindDevice()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PppoeActionConsumer(activity, mode = 0), PppoeLoadHandler(dialogRef, activity, mode = 1))
        activity.disposables.add(disposable)
    }
}
