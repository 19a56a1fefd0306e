/*
 * Wraps four zero-argument actions in one function type, chosen by flags. The companion exposes a
 * prebuilt shared instance for each of the flags 0 to 3. The actions are: set the shared product
 * service as default, fetch the user provider, or post a search event. No result is cached, so
 * every invoke runs its action again.
 */
package com.welmerex.terminal.product.config

import app.event.TaskExecutorHolder
import app.product.action.ProductServiceCache
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.event.ProductHomeSearchProductEvent

class DefaultActionLambda(private val flags: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Flags 1 and 2 give the same result; any value above 2 posts a search event that shows the search page
        // and returns Unit.
        return when (flags) {
            // Returns whatever setDefault returns on the shared service.
            0 -> ProductServiceCache.sharedService.setDefault()
            1 -> ProviderManager.getUserProvider()
            2 -> ProviderManager.getUserProvider()
            else -> {
                // Negative flags also land in this branch, not only values above 2.
                TaskExecutorHolder.executor
                    .post(ProductHomeSearchProductEvent(showSearchProductPage = true))
                Unit
            }
        }
    }


    companion object {

        @JvmField
        val setDefaultAction = DefaultActionLambda(0)

        @JvmField
        val userProviderAction = DefaultActionLambda(1)

        @JvmField
        val userProviderSecondAction = DefaultActionLambda(2)

        @JvmField
        val searchResetAction = DefaultActionLambda(3)

    }

}
