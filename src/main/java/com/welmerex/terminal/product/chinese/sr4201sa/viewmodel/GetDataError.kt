/*
 * Error handler for the Wi-Fi settings fetch. It turns the loading dialog into a failure message
 * and reports false to the caller.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * 获取wi-fi配置接口失败
 */
class GetDataError(
    private val loading: LoadingDialog,
    private val result: ((success: Boolean) -> Unit)
) : Consumer<Throwable> {
    /**
     * The throwable is never inspected, so every fetch error shows the same fixed failure text.
     */
    override fun accept(it: Throwable) {
        loading.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
        result.invoke(false)
    }
}
