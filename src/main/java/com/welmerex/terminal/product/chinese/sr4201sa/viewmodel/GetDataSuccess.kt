package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import P1.g_2
import com.welmerex.terminal.widget.widget.LoadingDialog

/**
 * 获取wi-fi配置接口成功
 */
class GetDataSuccess(
    private val loading: LoadingDialog,
    private val result: ((success: Boolean) -> Unit)
) : g_2<Unit> {
    /**
     * This is reached only after GetDataMapper has already passed the data to wifi.
     */
    override fun accept(it: Unit) {
        loading.dismissSafely()
        result.invoke(true)
    }
}
