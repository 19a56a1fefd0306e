/*
 * One callback type does two jobs, chosen by kind. With 0 it takes a Result<String?> holding the
 * product name; any other value takes a topology entity and refreshes the detail rows.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class ProductDetailRefreshCallback(
    private val activity: ProductDetailActivity,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // A failed result is ignored, so the title keeps its old value; a successful null
                // becomes an empty title.
                value as Result<String?>
                if (value.isSuccess) {
                    activity.setTitle(value.getOrNull().orEmpty())
                }
            }

            else -> {
                value as ProductTopologyEntity
                // findProduct runs before the getters below, which read from the same viewModel.
                activity.viewModel.findProduct(activity.productId)
                // Passes a kind-0 instance, so the name result comes back through the title branch
                // above.
                activity.viewModel.getProductName(ProductDetailRefreshCallback(activity, 0))
                // Only sub routers set this text here; for the main product WanModeUpdateCallback
                // fills it.
                if (!activity.viewModel.isMainProduct()) {
                    activity.mItemConnectionMethodView.descText =
                        activity.viewModel.getSubRouterAccessType()
                }
                activity.mNetworkRateTimeView.updateDetail(
                    activity.viewModel.productDetailViewBean
                )
                activity.mItemIpView.descText = activity.viewModel.getProductIp()
                activity.mItemMacView.descText = activity.viewModel.getProductFormatMac()
            }
        }
    }
}
