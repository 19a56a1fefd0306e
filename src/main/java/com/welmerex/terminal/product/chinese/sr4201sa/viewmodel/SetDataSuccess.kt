/*
 * Success handler for sending Wi-Fi settings. It never reads the response body. It shows the
 * set-up success text in the loading dialog, then reports true to the caller.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * 下发Wi-fi配置接口成功
 */
class SetDataSuccess(
    private val loading: LoadingDialog,
    private val result: ((success: Boolean) -> Unit)
) : Consumer<QuickInstallResponse<QuickInstallData>> {
    override fun accept(it: QuickInstallResponse<QuickInstallData>) {
        // Unlike GetDataSuccess, which only closes the dialog, this leaves a success message
        // visible.
        loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
        result.invoke(true)
    }
}
