package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.R
import com.bumptech.glide.d_2
import kotlin.jvm.internal.Lambda
import java.util.concurrent.TimeUnit

/**
 * kind picks the work: 0 builds the band adapter and wires its clicks, and any other value submits
 * the band detail.
 */
class LockFrequencyBandRuleListSupplier(
    private val fragment: LockFrequencyBandRuleFragment,
    private val kind: Int
) : Lambda<Any?>(0), q2.a<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val mSubTypeDelegateAdapter = LockFrequencyBandAdapter(
                    R.layout.lg6121f_lock_frequency_band_rule_recycler_item,
                    mutableListOf()
                )
                val disposables = fragment.disposables
                // throttleFirst keeps only the first click in each 500 ms window, so a quick
                // double tap is handled once.
                val disposable = d_2.p(mSubTypeDelegateAdapter)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(
                        ClickConsumer3(
                            mSubTypeDelegateAdapter,
                            fragment
                        ), ErrorConsumer.errorConsumer13
                    )
                androidx.profileinstaller.a.o(disposable, "subscribe(...)", disposables, "c", disposable)
                return mSubTypeDelegateAdapter
            }
            else -> {
                fragment.submitBandDetail()
            }
        }
        // Only kind 0 returns the adapter; other kinds end here with f2.h_2.a.
        return f2.h_2.a
    }
}
