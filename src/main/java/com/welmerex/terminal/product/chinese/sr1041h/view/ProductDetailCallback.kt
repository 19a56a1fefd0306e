/*
 * Works as a callback in two modes chosen by index. Any index other than 0 takes a topology
 * update: it reloads the product, asks for the product name and refreshes the rate, connection
 * method, IP and MAC rows. Index 0 receives that name as a Result and uses it as the title.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

internal class ProductDetailCallback(private val activity: ProductDetailActivity, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A failed Result leaves the title unchanged. A null name gives an empty title.
                val result = value as Result<*>
                if (result.isSuccess) {
                    val deviceName: String = (result.getOrNull() as String?) ?: ""
                    activity.setTitle(deviceName)
                }
            }

            else -> {
                // Only checks the type: anything other than a ProductTopologyEntity throws
                // ClassCastException. The entity itself is not used.
                value as ProductTopologyEntity
                activity.viewModel.findProduct(activity.productId)
                // Passes a new index-0 instance, so the name reply is handled by the branch above.
                activity.viewModel.getProductName(ProductDetailCallback(activity, 0))
                activity.mNetworkRateTimeView.updateDetail(activity.viewModel.productDetailViewBean)
                activity.mItemConnectionMethodView.setDescText(activity.viewModel.getProductAccessType())
                activity.mItemIpView.setDescText(activity.viewModel.getProductIp())
                activity.mItemMacView.setDescText(activity.viewModel.getProductFormatMac())
            }
        }
    }
}
