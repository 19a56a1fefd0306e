/*
 * Function objects whose invoke builds a value chosen by caseIndex. Index 1 makes an
 * EthernetPortBindingViewModel, 6 or any index outside 0–5 makes a BaseProductPropertyViewModel,
 * and 0, 2, 3, 4 and 5 return Unit.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import com.welmerex.terminal.product.overseas.viewmodel.EthernetPortBindingViewModel

class ViewModelProviderLambda(
    private val caseIndex: Int,
) : () -> Any? {

    companion object {
        val unitProvider0 = ViewModelProviderLambda(0)
        val ethernetBindingProvider = ViewModelProviderLambda(1)
        val unitProvider2 = ViewModelProviderLambda(2)
        val unitProvider3 = ViewModelProviderLambda(3)
        val unitProvider4 = ViewModelProviderLambda(4)
        val unitProvider5 = ViewModelProviderLambda(5)
        val propertyViewModelProvider = ViewModelProviderLambda(6)
    }

    /**
     * A new view model is created on every call; the shared companion instances do not cache
     * results.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> Unit
            1 -> EthernetPortBindingViewModel()
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            else -> BaseProductPropertyViewModel()
        }
    }
}
