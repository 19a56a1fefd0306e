package com.welmerex.terminal.product.overseas.viewmodel

import N1.b_2
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel

class OverseasProductViewModel : BaseProductViewModel() {

    private var mProductCompositeDisposable: b_2? = null

    /**
     * Synchronized with stopWork so that replacing the container and stopping it from different
     * threads cannot interleave.
     */
    @Synchronized
    fun startWork(c: b_2 = b_2()) {
        mProductCompositeDisposable?.d()
        mProductCompositeDisposable = c
    }

    @Synchronized
    fun stopWork() {
        mProductCompositeDisposable?.d()
    }
}
