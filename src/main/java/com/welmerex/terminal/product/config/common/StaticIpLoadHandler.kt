/*
 * Handles the static IP load and submit requests through the QuickInstallCallback hooks. Mode 0
 * fills the IP, subnet, gateway and DNS fields from a WanResponse. Any other mode submits, then
 * calls unbindDevice on success; StaticIpConsumer receives its result and accept on a mode-1
 * handler receives its errors. All instances share one dialog holder, so the dialog from onStart
 * is reachable by every later step.
 */
package com.welmerex.terminal.product.config.common

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import app.product.action.QuickInstallCallback

/**
 * 静态 IP 请求回调：成功/错误/开始的分支由 mode 决定。
 * mode 0: 加载静态 IP —— onStart / onResult（填充 IP 相关字段）/ onError（显示失败）
 * 其他 mode: 提交配置 —— onStart / onResult（等待联网）/ onError；accept 处理联网失败
 */
class StaticIpLoadHandler(
    private val dialogRef: Ref.ObjectRef<LoadingDialog?>,
    private val activity: ConfigStaticIpActivity,
    private val mode: Int,
) : Consumer<Any>, QuickInstallCallback {

    /**
     * Must run first; every later callback reaches the dialog only through the holder this fills.
     */
    override fun onStart() {
        if (mode == 0) {
            dialogRef.element = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_data))
        } else {
            dialogRef.element =
                RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_config_internet_access_configuring))
        }
    }

    override fun onSuccess(data: QuickInstallData) {
        if (mode == 0) {
            // Throws ClassCastException if the loaded data isn't a WanResponse.
            data as WanResponse
            dialogRef.element?.dismissSafely()
            activity.mIpView.inputView.setText(data.ipAddress ?: "")
            activity.mIpView.inputView.setSelection(activity.mIpView.inputView.text?.length ?: 0)
            activity.mSubnetView.inputView.setText(data.subnetMask ?: "")
            activity.mGatewayView.inputView.setText(data.gateway ?: "")
            activity.mFirstDnsView.inputView.setText(data.dns1 ?: "")
            // The alternative DNS is filled too, even though the form validator doesn't require
            // it.
            activity.mAlternativeView.inputView.setText(data.dns2 ?: "")
        } else {
            dialogRef.element?.setTips(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_connecting))
            // Reuses dialogRef so the next handler updates the same dialog instead of opening a
            // new one.
            val disposable = activity.viewModel
                .unbindDevice()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StaticIpConsumer(activity, 0), StaticIpLoadHandler(dialogRef, activity, mode = 1))
            activity.disposables.add(disposable)
        }
    }

    /**
     * Mode 0 reports a load failure; any other mode reports a failed submit on the same dialog.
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
}
