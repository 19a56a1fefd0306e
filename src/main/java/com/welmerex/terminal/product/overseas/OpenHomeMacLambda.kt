/*
 * Opens the router detail screen for the main product itself. The fragment's view-model MAC is
 * passed both as the product MAC and as the MAC of the router to show, while the model name and
 * area come from static view-model state.
 */
package com.welmerex.terminal.product.overseas

import app.router.util.WifiConfigUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel

class OpenHomeMacLambda(private val fragment: OverseasProductHomeFragment) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        val activity = CommonUtils.currentFragmentActivity()
        val deviceModelName = AbsProductAbsViewModel.productType.deviceModelName
        val productArea = AbsProductAbsViewModel.productArea
        WifiConfigUtils.openRouterDetail(
            activity,
            deviceModelName,
            productArea,
            fragment.viewModel.getProductMac(),
            fragment.viewModel.getProductMac()
        )
    }
}
