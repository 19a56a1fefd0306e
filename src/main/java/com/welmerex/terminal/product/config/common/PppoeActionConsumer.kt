/*
 * Dispatches the PPPoE screen's events by mode. Mode 1 reads the typed credentials and submits
 * them. It runs a submit-mode PppoeLoadHandler, which on success calls unbindDevice and subscribes
 * a mode-0 instance of this class. That instance then picks the next screen through
 * PppoeNavigationAction. Each subscription is added to activity.disposables, so its lifetime is
 * tied to the activity.
 */
package com.welmerex.terminal.product.config.common

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.welmerex.terminal.product.config.CommonHandlerConsumer
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.lib.business.PppoeRequest
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.PppoeValidator

/**
 * PPPoE 页面 Consumer：联网成功后的跳转、提交 PPPoE 凭据、以及下一步按钮状态。
 * mode 0: 联网成功后按设备类型跳管理员页或 WiFi 设置页
 * mode 1: 校验账号/密码，组装 PppoeRequest 并提交
 * mode 2: 更新下一步按钮 enable 状态
 */
class PppoeActionConsumer(
    private val activity: ConfigPppoeActivity,
    private val mode: Int,
) : Consumer<Any> {

    override fun accept(data: Any) {
        when (mode) {
            0 -> {
                val router = ConfigAppState.hgBaseResponse
                val goManager = PppoeNavigationAction(activity, mode = 1)
                val goWifi = PppoeNavigationAction(activity, mode = 2)
                // With no stored router response, nothing happens and the user stays on this
                // screen.
                if (router != null) {
                    // An unsupported device-type and area-code key leads to the administrator page
                    // (mode 1); a supported key leads to WiFi settings (mode 2).
                    if (!RxUtils.isSupported(RxUtils.buildKey(router.deviceType, router.areaCode))) {
                        goManager()
                    } else {
                        goWifi()
                    }
                }
            }
            1 -> {
                val account = activity.mAccountView.inputView.text.toString()
                val password = activity.mPasswordView.inputView.text.toString()
                // Invalid credentials stop here silently: no request is sent and no dialog is
                // shown.
                if (PppoeValidator.isValidCredentials(account, password)) {
                    val request = PppoeRequest("1", account, password)
                    // A shared holder lets the dialog created in onStart be reached by the
                    // success, error and later unbind callbacks.
                    val dialogRef = Ref.ObjectRef<LoadingDialog?>()
                    val viewModel = activity.viewModel
                    val handler = PppoeLoadHandler(dialogRef, activity, mode = 2)
                    // Runs before subscribing so the dialog already exists when any result
                    // arrives.
                    handler.onStart()
                    val disposable = viewModel.productService
                        .setPppoeInfo(request, NetConfig(47, false, false, true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CommonHandlerConsumer(handler, 0), CommonHandlerConsumer(handler, 1))
                    activity.disposables.add(disposable)
                }
            }
            else -> {
                // Every mode other than 0 and 1 lands here, and data must be a Boolean or the cast
                // throws.
                activity.mConfigureNextStep.isEnabled = data as Boolean
            }
        }
    }
}
