/*
 * Sets the connection-method row from a WAN response, for the main product only. A null response
 * passes a null address type to getNetworkWorkModeText.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.business.WanResponse

class WanModeUpdateCallback(
    private val activity: ProductDetailActivity
) : (WanResponse?) -> Unit {
    override fun invoke(wanResponse: WanResponse?) {
        if (activity.viewModel.isMainProduct()) {
            activity.mItemConnectionMethodView.descText =
                CommonUtils.getNetworkWorkModeText(activity.viewModel.getMainRouter()?.wanLinkMode, wanResponse?.addressType)
        }
    }
}
