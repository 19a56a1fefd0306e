/*
 * Matches a product bean to the router held in ConfigAppState by MAC, using
 * MacAddressUtils.macAddressEquals on each call so the result follows the current hgBaseResponse;
 * INSTANCE is a shared instance.
 */
package com.welmerex.terminal.product.config.binding

import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.product.config.ConfigAppState
import app.callbacks2.MacAddressUtils

public final class ProductMacMatcher : Function1<IProductHomeBean, Boolean> {

    public override operator fun invoke(bean: IProductHomeBean): Boolean {
        val matches = MacAddressUtils.macAddressEquals(bean.productMac, ConfigAppState.hgBaseResponse.mac)
        return matches
    }

    public companion object {
        @JvmField
        val INSTANCE: ProductMacMatcher = ProductMacMatcher()
    }
}
