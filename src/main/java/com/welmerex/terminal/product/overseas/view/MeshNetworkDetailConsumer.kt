/*
 * Runs one of two actions on an RxJava emission, chosen by consumerCase. Case 0 treats the item as
 * topology data and asks the detail screen's view model for WAN status, observed on the main
 * thread. That result goes to ConfigCallbackDispatcher, and its error goes to a new instance with
 * case 2. Every other case shows the loading-failure text on the loading dialog, if there is one.
 */
package com.welmerex.terminal.product.overseas.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.config.ConfigCallbackDispatcher
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class MeshNetworkDetailConsumer(
    private val detail: RouterMeshNetworkDetail,
    private val consumerCase: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (consumerCase) {
            0 -> { // 获取 拓扑数据后，获取外网状态
                // A non-topology item in case 0 makes this cast throw ClassCastException.
                t as ProductTopologyEntity
                detail.viewModel.getWanInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ConfigCallbackDispatcher(detail, t, 20),
                        MeshNetworkDetailConsumer(detail, 2)
                    )
            }
            1 -> {
                detail.loadingDialog?.showFailure(CommonUtils.getString(detail, R.string.product_router_loading_fail))
            }
            else -> { // 获取外网状态异常
                detail.loadingDialog?.showFailure(CommonUtils.getString(detail, R.string.product_router_loading_fail))
            }
        }
    }
}
