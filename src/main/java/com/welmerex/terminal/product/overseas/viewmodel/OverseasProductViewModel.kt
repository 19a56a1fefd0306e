/*
 * Holds one CompositeDisposable for product work. startWork clears the previous container's
 * subscriptions and adopts the given one, which is fresh by default. stopWork clears the current
 * container but keeps it, and both are synchronized on the instance.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OverseasProductViewModel : BaseProductViewModel() {

    private var mProductCompositeDisposable: CompositeDisposable? = null

    @Synchronized
    fun startWork(c: CompositeDisposable = CompositeDisposable()) {
        mProductCompositeDisposable?.clear()
        mProductCompositeDisposable = c
    }

    @Synchronized
    fun stopWork() {
        mProductCompositeDisposable?.clear()
    }
}
