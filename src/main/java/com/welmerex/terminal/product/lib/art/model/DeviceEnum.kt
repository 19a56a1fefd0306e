/*
 * Maps each DeviceUseWanType case to a localized label read from string resources through
 * CommonUtils.getString, for showing how a router reaches the internet.
 */
package com.welmerex.terminal.product.lib.art.model

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R

fun DeviceUseWanType.toDescription(): String {
    // The when has no else branch, so it compiles only while these three cases cover
    // DeviceUseWanType, and a new value there needs a branch here.
    return when(this) {
        DeviceUseWanType.DoubleWan -> CommonUtils.getString(R.string.product_router_internet_method_double_wan_type)
        DeviceUseWanType.Cellular -> CommonUtils.getString(R.string.product_router_internet_method_cellular_type)
        DeviceUseWanType.Wired -> CommonUtils.getString(R.string.product_router_internet_method_wired_type)
    }
}
