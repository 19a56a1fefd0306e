package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.fragment.app.Fragment

/**
 * Delayed view action on [target], chosen by [index]. Case 0: a fragment whose detail query failed
 * closes its page once the failure message has been shown (UpdateDispatcher posts it after 1200 ms).
 */
class ViewActionDispatcher(private val target: Any, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            else -> (target as Fragment).activity?.finish()
        }
    }
}
