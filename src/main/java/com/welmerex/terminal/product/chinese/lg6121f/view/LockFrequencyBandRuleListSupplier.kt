/*
 * Builds one of two results for the band rule fragment on demand. With kind 0 it creates an empty
 * band adapter whose item child clicks go to a LockFrequencyActionHandler. With any other kind it
 * asks the fragment to submit the band detail.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.chinese.R
import kotlin.jvm.internal.Lambda
import java.util.concurrent.TimeUnit

class LockFrequencyBandRuleListSupplier<R>(
    private val fragment: LockFrequencyBandRuleFragment,
    private val kind: Int
) : Lambda<R>(0), Function0<R> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any? {
        when (kind) {
            0 -> {
                val mSubTypeDelegateAdapter = LockFrequencyBandAdapter(
                    R.layout.lg6121f_lock_frequency_band_rule_recycler_item,
                    mutableListOf()
                )
                val disposables = fragment.disposables
                // Clicks that arrive within 500 ms of the last passed click are dropped, so a
                // double tap runs the handler once. The subscription joins the fragment's
                // disposables so that it ends with them.
                val disposable = ItemChildClickObservable(mSubTypeDelegateAdapter, 1)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(
                        LockFrequencyActionHandler(
                            mSubTypeDelegateAdapter,
                            fragment
                        ), ErrorConsumer.errorConsumer13
                    )
                disposables.add(disposable)
                return mSubTypeDelegateAdapter
            }
            else -> {
                fragment.submitBandDetail()
            }
        }
        // Only kind 0 returns the adapter; other kinds end here with Unit.
        return Unit
    }
}
