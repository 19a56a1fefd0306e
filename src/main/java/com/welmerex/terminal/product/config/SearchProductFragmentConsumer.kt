/*
 * RxJava consumer that ignores the emitted item and acts by mode. Mode 0 posts a search-page event
 * on the shared task executor. Any other mode sends the user to login through the fragment's
 * lazily held user provider.
 */
package com.welmerex.terminal.product.config

import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.product.lib.event.ProductHomeSearchProductEvent
import io.reactivex.rxjava3.functions.Consumer

class SearchProductFragmentConsumer(
    private val fragment: SearchProductFragment,
    private val mode: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                // Nothing is posted while a load is running; normal mode opens the page plainly,
                // otherwise with a back option.
                if (!fragment.loadStarted) {
                    if (fragment.isNormalMode) {
                        TaskExecutorHolder.executor.post(
                            ProductHomeSearchProductEvent(showSearchProductPage = true)
                        )
                    } else {
                        TaskExecutorHolder.executor.post(
                            ProductHomeSearchProductEvent(showSearchProductPageWithBack = true)
                        )
                    }
                }
            }
            else -> {
                (fragment.userProviderLazy.value as IUserProvider).jumpToLogin(-1)
            }
        }
    }
}
