package com.welmerex.terminal.product.config.binding

import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.config.ConfigAppState

class ConfigValueSupplier(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Kind 0 yields Unit, 2 the device MAC or an empty string when it is null, 3 the user
        // provider, 4 and 5 the product category; 1 and any other kind return Unit.
        when (kind) {
            0 -> return Unit
            2 -> return ConfigAppState.hgBaseResponse.mac ?: ""
            3 -> return ProviderManager.getUserProvider()
            4, 5 -> return ConfigAppState.productCategory
        }
        return Unit
    }

    companion object {
        val unitInstance = ConfigValueSupplier(0)
        val configUnitInstance = ConfigValueSupplier(1)
        val macAddressSupplier = ConfigValueSupplier(2)
        val userProviderSupplier = ConfigValueSupplier(3)
        val configUnitAlternate = ConfigValueSupplier(4)
        val configUnitFallback = ConfigValueSupplier(5)
    }
}
