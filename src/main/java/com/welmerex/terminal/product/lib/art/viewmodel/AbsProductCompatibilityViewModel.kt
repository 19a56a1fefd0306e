/*
 * Extends the product view model with a check that turns one specific device error into a
 * firmware-upgrade toast. It reports through the callback whether the error was handled that way.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiErrorCode
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.R

/**
 * 增加兼容策略的产品ViewModel
 */
interface AbsProductCompatibilityViewModel: AbsProductAbsViewModel {

    /**
     * 检测固件版本兼容性
     *
     * @param throwable Throwable
     * @param interceptor 是否已按固件不兼容处理
     */
    fun checkFirmwareVersionCompatibility(throwable: Throwable, interceptor: (Boolean) -> Unit) {
        // The callback runs exactly once on every path. It gets true only for an ApiException
        // whose code equals DEVICE_RESULT_STATE_ERROR and whose message contains "Unknown CmdType"
        // in any case.
        if (throwable is ApiException) {
            val code = throwable.exceptionBean?.code
            // A missing bean or message becomes an empty string, so the contains check fails and
            // false is passed.
            val msg = throwable.exceptionBean?.msg ?: ""
            if (code != null
                && code == ApiErrorCode.DEVICE_RESULT_STATE_ERROR.code
                && msg.contains("Unknown CmdType", true)) {
                // 路由固件版本兼容处理
                CommonUtils.showToast(CommonUtils.getString(R.string.product_router_firmware_upgrade_device_firmware))
                interceptor.invoke(true)
            } else {
                interceptor.invoke(false)
            }
        } else {
            interceptor.invoke(false)
        }
    }
}
