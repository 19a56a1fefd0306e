/*
 * Handles a click on a child router in the topology by opening that router's detail screen in the
 * current activity. The screen gets the clicked router's MAC plus the model name, area and MAC of
 * the current product, all read from static view-model state.
 */
package com.welmerex.terminal.product.overseas

import app.router.util.WifiConfigUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class ChildRouterClickLambda : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        // The argument must be a ChildRouter, or this cast throws.
        val childRouter = argument as ProductTopologyEntity.ChildRouter
        val activity = CommonUtils.currentFragmentActivity()
        val deviceModelName = AbsProductAbsViewModel.productType.deviceModelName
        val productArea = AbsProductAbsViewModel.productArea
        val productMac = AbsProductAbsViewModel.productMac
        val mac = childRouter.mac
        // A router with no MAC is passed on as an empty string.
        WifiConfigUtils.openRouterDetail(activity, deviceModelName, productArea, productMac, mac ?: "")
    }

    companion object {
        val ROUTER_CLICK = ChildRouterClickLambda()
    }
}
