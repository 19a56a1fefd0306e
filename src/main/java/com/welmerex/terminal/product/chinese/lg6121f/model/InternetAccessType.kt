/*
 * Maps an InternetAccessMode to a localized networking-method label, read through CommonUtils with
 * the given context.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import android.content.Context
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R

fun InternetAccessMode.toDescription(
    context: Context
): String {
    // Five modes have their own label. Any other mode falls to else and gets the same auto-DHCP
    // text as AutoDhcp.
    return when (this) {
        InternetAccessMode.DHCP -> CommonUtils.getString(
            context,
            R.string.product_router_networking_method_dhcp
        )

        InternetAccessMode.PPPOE -> CommonUtils.getString(
            context,
            R.string.product_router_networking_method_pppoe
        )

        InternetAccessMode.STATIC -> CommonUtils.getString(
            context,
            R.string.product_router_networking_method_static_ip
        )

        InternetAccessMode.AutoCellular -> CommonUtils.getString(
            context,
            R.string.product_router_networking_method_auto_cellular
        )

        InternetAccessMode.AutoDhcp -> CommonUtils.getString(
            context,
            R.string.product_router_networking_method_auto_dhcp
        )

        else -> CommonUtils.getString(
            context,
            R.string.product_router_networking_method_auto_dhcp
        )
    }
}
