/*
 * Click consumer for the product detail screen that flips one of the activity's expanded flags and
 * then refreshes the matching arrow. Kind 0 handles basic info, kind 1 handles product info, and
 * any other kind handles network info.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.functions.Consumer

internal class ProductDetailToggleHandler(
    val activity: ProductDetailActivity,
    val kind: Int
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when (kind) {
            0 -> {
                activity.basicInfoExpanded = !activity.basicInfoExpanded
                activity.updateBasicInfoArrow()
            }
            1 -> {
                activity.productInfoExpanded = !activity.productInfoExpanded
                activity.updateProductInfoArrow()
            }
            else -> {
                activity.networkInfoExpanded = !activity.networkInfoExpanded
                activity.updateNetworkInfoArrow()
            }
        }
    }
}
