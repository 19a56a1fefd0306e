/*
 * Success handler for the Wi-Fi settings fetch. It closes the loading dialog without a message and
 * reports true.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * 获取wi-fi配置接口成功
 */
class GetDataSuccess(
    private val loading: LoadingDialog,
    private val result: ((success: Boolean) -> Unit)
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // No success text is shown, because the data was already delivered by GetDataMapper.
        loading.dismissSafely()
        result.invoke(true)
    }
}
