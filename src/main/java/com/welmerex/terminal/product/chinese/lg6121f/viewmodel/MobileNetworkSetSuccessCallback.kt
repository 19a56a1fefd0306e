/*
 * Turns a Boolean callback into a Result callback: whatever Boolean it receives, it shows the
 * set-up success toast and then reports Result.success(true).
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R

internal class MobileNetworkSetSuccessCallback(
    private val callback: (Result<Boolean>) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        CommonUtils.showSuccessToast(CommonUtils.getString(R.string.product_router_loading_set_up_success))
        callback.invoke(Result.success(true))
    }
}
