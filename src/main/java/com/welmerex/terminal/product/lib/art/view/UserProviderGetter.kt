/*
 * Fetches the user provider from ProviderManager on each call, possibly null, through one shared
 * stateless instance.
 */
package com.welmerex.terminal.product.lib.art.view

import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.base.provider.ProviderManager

class UserProviderGetter : () -> IUserProvider? {
    companion object {
        val instance: UserProviderGetter = UserProviderGetter()
    }

    override fun invoke(): IUserProvider? {
        return ProviderManager.getUserProvider()
    }
}
