package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import P1.g_2
import com.bumptech.glide.c
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.widget.widget.LoadingDialog

/**
 * 获取wi-fi配置接口失败
 */
class GetDataError(
    private val loading: LoadingDialog,
    private val result: ((success: Boolean) -> Unit)
) : g_2<Throwable> {
    /**
     * Every failure shows the same generic text, and the Throwable itself is neither shown nor
     * logged.
     */
    override fun accept(it: Throwable) {
        loading.showFailure(c.H(R.string.product_router_loading_fail))
        result.invoke(false)
    }
}
