/*
 * Routes the product detail screen's two button clicks through activity.viewModel: type 0 opens
 * the reboot dialog with an ActivityFactory; any other value opens the factory-restore dialog with
 * a FactoryRestoreAction.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * 两个按钮的点击事件
 * 0 重启产品
 * 其他 恢复出厂
 */
internal class ProductActionConsumer internal constructor(
    private val activity: ProductDetailActivity,
    private val actionType: Int
) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        when (actionType) {
            0 -> {
                activity.viewModel.showRebootProductDialog(ActivityFactory(activity, 0))
            }
            else -> {
                activity.viewModel.showRestoreProductDialog(FactoryRestoreAction(activity))
            }
        }
    }
}
