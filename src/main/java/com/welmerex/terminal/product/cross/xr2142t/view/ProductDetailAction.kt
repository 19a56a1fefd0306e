/*
 * With mode 0, asks the view model to reboot the product, reports to MeshTopologyJumpCallback, and
 * returns Unit. Any other mode returns the intent's CurrentMac, or an empty string when that extra
 * is missing.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

/**
 * 设备详情页注册的设备重启按钮事件以及当前设备mac事件
 * mode:
 *     0. 路由器重启
 *     1. 当前选中Mesh子路由器详情页CurrentMac
 */
class ProductDetailAction(private val activity: ProductDetailActivity, private val mode: Int) :
    () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            activity.viewModel.setProductReboot(
                activity.disposables, MeshTopologyJumpCallback(activity)
            )
            Unit
        }
        else ->activity.intent.getStringExtra("CurrentMac") ?:""
    }
}
