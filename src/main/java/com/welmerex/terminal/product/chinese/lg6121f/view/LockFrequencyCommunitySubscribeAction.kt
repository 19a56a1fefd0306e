/*
 * Builds an empty community list adapter and subscribes two of its child-click streams, adding
 * both subscriptions to the fragment's disposables before returning the adapter. throttleFirst
 * passes the first click and drops any others within the next 500 ms. The stream built with 1
 * feeds the consumer's type-1 branch, which opens the rule page. The stream built with 0 feeds its
 * type-0 delete branch.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.callbacks2.ItemChildClickObservable
import java.util.concurrent.TimeUnit

internal class LockFrequencyCommunitySubscribeAction(
    private val fragment: LockFrequencyCommunityFragment
) : Function0<LockFrequencyCommunityAdapter> {
    override operator fun invoke(): LockFrequencyCommunityAdapter {
        val frequencyCommunityAdapter = LockFrequencyCommunityAdapter(ArrayList())
        with(fragment.disposables) {
            add(
                ItemChildClickObservable(frequencyCommunityAdapter, 1)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(LockFrequencyCommunityConsumer(frequencyCommunityAdapter, fragment, 1), ErrorConsumer.errorConsumer21)
            )
            add(
                ItemChildClickObservable(frequencyCommunityAdapter, 0)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(
                        LockFrequencyCommunityConsumer(
                            frequencyCommunityAdapter,
                            fragment,
                            0
                        ), ErrorConsumer.errorConsumer22)
            )
        }
        return frequencyCommunityAdapter
    }
}
