/*
 * Binds and unbinds a product on the platform service, and pushes name and link settings to the
 * device. The interface supplies default methods built on product getters that it does not declare
 * itself, such as getProductMac. bindingProduct first calls queryBindingStateFromSever to learn
 * which login name owns the MAC. Based on that answer it binds the device, rejects it, or treats
 * it as already bound. On success it posts a ProductBindingFinishEvent built by
 * getProductHomeBean. Streams started with a caller's CompositeDisposable are added to it, so
 * disposing that container cancels them. The calls made without a container dispose their own
 * subscription in both handlers.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.BindingResultDialogs
import dialog.DialogFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.about.Helpers
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import app.speedtest.result.SpeedTestServiceProvider
import binding.ProductBindingRecorder
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiErrorCode
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ProductBindingResultFinishBean
import com.welmerex.terminal.base.provider.ProductHomeBean
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent
import com.welmerex.terminal.product.lib.repository.net.BindingDeviceRequest
import com.welmerex.terminal.product.lib.repository.net.EditDeviceNameRequest
import com.welmerex.terminal.product.lib.repository.net.QueryUserWithDeviceMacRequest
import com.welmerex.terminal.product.lib.repository.net.UnbindingDeviceRequest
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.util.ProductAndUpdateHelpers
import app.dialog.RxUtils

/**
 * Every method except getProductHomeBean starts asynchronous work, and results reach the caller
 * only through the callbacks.
 */
interface AbsProductBindingViewModel : AbsProductAbsViewModel {

    /**
     * 绑定产品
     */
    fun bindingProduct(c: CompositeDisposable, mgr: FragmentManager, callback: (result: Boolean) -> Unit = {}) {
        // This one loading dialog is shared by every branch below, and each branch either
        // dismisses it or turns it into a success message.
        val dialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(
                R.string.product_device_state_binding
            )
        )
        // A successful result carries the login name bound to the MAC; an empty string means
        // nobody owns the device.
        queryBindingStateFromSever(c) { result ->
            if (result.isFailure) {
                dialog.dismissSafely()
                // A failed status query never attempts binding; it shows the failure dialog and
                // reports false.
                failureBinding(mgr, result.exceptionOrNull())
                callback(false)
            } else {
                val userProvider = ProviderManager.getUserProvider()
                val phone = if (result.isFailure) "" else result.getOrNull() as String
                // The name is computed once and used twice: as the device name sent by
                // editDeviceName, and as the platform name inside the finish event.
                val platformProductType: String = ProductAndUpdateHelpers.productName(getProductCategory())
                // An empty name also covers error code 20024, which queryBindingStateFromSever
                // maps to "". Either way, the device is bound to this user now.
                if (TextUtils.isEmpty(phone)) {
                    c.add(
                        Helpers.composeWithOne(
                            Helpers.composeWithZero(
                                Helpers.composeWithZero(
                                    SpeedTestServiceProvider.getSpeedTestService()
                                        .bindingDevice(
                                            BindingDeviceRequest(
                                                userProvider.getUsername(),
                                                userProvider.getFamilyId(),
                                                getProductMac()
                                            )
                                        )
                                )
                                    .flatMap {
                                        // This runs only after bindingDevice emits. It records the
                                        // MAC and starts setProductName without waiting for it.
                                        // The chain then emits editDeviceName's result, so an
                                        // editDeviceName error reaches the error handler even
                                        // though bindingDevice already succeeded.
                                        ProductBindingRecorder.record(getProductMac())
                                        // 修改产品名称
                                        setProductName()
                                        SpeedTestServiceProvider.getSpeedTestService().editDeviceName(EditDeviceNameRequest(getProductMac(), platformProductType))
                                    }
                            )
                        )
                            .subscribe({
                                // The callback fires at once, while the finish event is posted
                                // 1200 later, with productNetStatus set to false.
                                dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_binding_loading_success))
                                callback(true)
                                com.bumptech.glide.CommonUtils.postDelayedAction(
                                    1200L
                                ) {
                                    TaskExecutorHolder.executor.post(
                                        ProductBindingFinishEvent(getProductHomeBean(false, platformProductType))
                                    )
                                }
                            }
                            ) {
                                dialog.dismissSafely()
                                // Errors from bindingDevice and editDeviceName both end here and
                                // show the same failure dialog.
                                failureBinding(mgr, it)
                                callback(false)
                            })
                } else if (userProvider.getLoginName() != phone) {
                    dialog.dismissSafely()
                    callback(false)
                    val msg = com.bumptech.glide.CommonUtils.getString(
                        R.string.product_router_binding_bound_phone2,
                        com.bumptech.glide.CommonUtils.maskAccount(
                            phone
                        )
                    )
                    DialogFactory.createAlertDialog(
                        msg,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_got_it),
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_other_user_bound_dlg_msg)
                    ).showDialog()
                } else {
                    // The MAC already belongs to the current login name, so the success path runs
                    // without calling bindingDevice.
                    dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_binding_loading_success))
                    callback(true)
                    com.bumptech.glide.CommonUtils.postDelayedAction(
                        1200L
                    ) {
                        TaskExecutorHolder.executor.post(
                            ProductBindingFinishEvent(getProductHomeBean(false, platformProductType))
                        )
                    }
                }
            }
        }
    }

    /**
     * 根据当前实体生成[ProductHomeBean]
     */
    fun getProductHomeBean(productNetStatus: Boolean, productPlatformName: String): ProductHomeBean =
        ProductHomeBean(
            getProductMac(),
            getProductLocalName(),
            productPlatformName,
            getProductType().deviceModelName,
            getProductArea(),
            true,
            getProductWanIp(),
            getProductWanLinkMode(),
            productNetStatus
        )

    /**
     * 查询产品绑定状态从本地
     * 游客模式肯定是没有绑定的
     */
    fun queryBindingStateFromLocal(
        c: CompositeDisposable,
        callback: (result: Boolean) -> Unit = {},
    ) {
        // 优先判断当前是否是游客模式
        if (getProductVisitorMode()) {
            // Visitor mode is reported as unbound. Any other mode is reported as bound without a
            // network call, and c is not used.
            callback(false)
        } else {
            callback(true)
        }
    }

    /**
     * 查询产品绑定状态从平台
     */
    fun queryBindingStateFromSever(
        c: CompositeDisposable,
        callback: (result: Result<Any?>) -> Unit = {},
    ) {
        // Colons are stripped from the MAC, so "AA:BB:CC:DD:EE:FF" is sent as "AABBCCDDEEFF". A
        // null MAC is sent as "".
        c.add(
            Helpers.composeWithOne(
                Helpers.composeWithZero(
                    SpeedTestServiceProvider.getSpeedTestService()
                        .queryUserWithDeviceMac(
                            QueryUserWithDeviceMacRequest(
                                getProductMac()?.replace(
                                    ":",
                                    ""
                                ) ?: ""
                            )
                        )
                )
            )
                .subscribe({
                    // A null loginName becomes "", so callers see it the same as an unbound
                    // device.
                    callback(Result.success(it.loginName ?: ""))
                }) {
                    // 错误码20024按未绑定处理，返回空登录名
                    if (it is ApiException && it.exceptionBean?.code == 20024) {
                        callback(Result.success(""))
                    } else {
                        // Any other error, including an ApiException with a different code, is
                        // reported as a failure.
                        callback(Result.failure(it))
                    }
                })
    }


    /**
     * 设置fi连接状态
     */
    fun setFiLinkStatus(status: String) {
        // The subscription is not added to any CompositeDisposable; the handlers dispose it when
        // the call finishes or fails.
        var disposable: Disposable? = null
        disposable = ProductServiceCache.getCurrentService().setFiLinkState(status, NetConfig(52, false, true, false))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                disposable?.dispose()
            }) {
                disposable?.dispose()
            }
    }

    /**
     * 解绑产品
     */
    fun unbindingProduct(
        callback: (result: Result<Any?>) -> Unit = {},
    ) {
        // This overload shows no dialog and runs no clearData. It passes the raw outcome straight
        // to the callback, with no special case for code 20007.
        val request = UnbindingDeviceRequest(getUsername(), getProductMac())
        var disposable: Disposable? = null
        disposable = Helpers.composeWithOne(
            SpeedTestServiceProvider.getSpeedTestService()
                .unbindingDevice(request)
        )
            .subscribe({
                disposable?.dispose()
                callback(Result.success(true))
            }) {
                disposable?.dispose()
                callback(Result.failure(it))
            }
    }

    /**
     * 解绑产品
     */
    fun unbindingProduct(
        c: CompositeDisposable,
        clearData: () -> Unit,
        callback: (result: Result<Any?>) -> Unit = {}
    ) {
        // This dialog is never dismissed here. Every outcome replaces its content with a success
        // or failure message.
        val dialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_binding_loading_unbinding))
        val request = UnbindingDeviceRequest(getUsername(), getProductMac())
        c.add(
            Helpers.composeWithOne(
                Helpers.composeWithZero(
                    SpeedTestServiceProvider.getSpeedTestService()
                        .unbindingDevice(request)
                )
                    .map {
                        // clearData runs only after the server confirms the unbind, and before the
                        // success handler. It does not run on any error path, including code
                        // 20007.
                        clearData()
                    }
            )
                .subscribe({
                    dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_binding_loading_unbinding_success))
                    com.bumptech.glide.CommonUtils.postDelayedAction(
                        1200L
                    ) {
                        // The delay lets the success message show before the caller reacts to the
                        // result.
                        callback(Result.success(true))
                    }
                }) {
                    if (it is ApiException) {
                        // 错误码20007按解绑成功处理
                        if (it.exceptionBean?.code == 20007) {
                            // Because this path skips the map step, clearData has not run even
                            // though success is reported.
                            dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_binding_loading_unbinding_success))
                            com.bumptech.glide.CommonUtils.postDelayedAction(
                                1200L
                            ) {
                                callback(Result.success(true))
                            }
                        } else {
                            // The server's message is used when present; otherwise the generic
                            // unbind failure text is shown.
                            val msg = it.exceptionBean?.msg ?: com.bumptech.glide.CommonUtils.getString(R.string.product_router_binding_loading_unbinding_fail)
                            dialog.showFailure(msg)
                            // Failures wait 500 before the callback, while successes wait 1200.
                            com.bumptech.glide.CommonUtils.postDelayedAction(
                                500L
                            ) {
                                callback(Result.failure(it))
                            }
                        }
                    } else {
                        dialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_binding_loading_unbinding_fail))
                        com.bumptech.glide.CommonUtils.postDelayedAction(
                            500L
                        ) {
                            callback(Result.failure(it))
                        }
                    }
                })
    }

    /**
     * 绑定失败
     */
    private fun failureBinding(fragmentManager: FragmentManager, it: Throwable?) {
        val msg: String
        val code: Int
        if (it is ApiException) {
            // An ApiException without an exceptionBean falls back to ApiErrorCode.UNKNOWN for both
            // the message and the code.
            msg = it.exceptionBean?.msg ?: ApiErrorCode.UNKNOWN.msg
            code = it.exceptionBean?.code ?: ApiErrorCode.UNKNOWN.code
        } else {
            // Any non-API error, including a null throwable, uses the generic binding failure text
            // with the UNKNOWN code.
            msg = CommonUtils.getString(R.string.product_router_binding_loading_fail)
            code = ApiErrorCode.UNKNOWN.code
        }
        // The result always has bindingSuccess = false; it is handed to BindingResultDialogs.showBindingResultDialog with the fragment
        // manager.
        val event = ProductBindingResultFinishBean(getProductMac(), getProductType()).apply {
            this.code = code
            this.failMsg = msg
            this.bindingSuccess = false
        }
        BindingResultDialogs.showBindingResultDialog(fragmentManager,  event)
    }

    /**
     * This is called only from the bind chain's flatMap. Its result is neither awaited nor
     * reported, so a failure here does not affect the binding outcome.
     */
    private fun setProductName() {
        var disposable: Disposable? = null
        // The name sent to the device is the same productName value sent to the platform
        // by editDeviceName.
        disposable = ProductServiceCache.getCurrentService().setHgBaseInfo(ProductAndUpdateHelpers.productName(getProductCategory()), NetConfig(47, false, false, true))
            .subscribe({
                disposable?.dispose()
            }) {
                disposable?.dispose()
            }
    }
}
