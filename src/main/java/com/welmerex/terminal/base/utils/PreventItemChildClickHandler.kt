/*
 * Wraps a fixed adapter and block so that a (view, position) pair can be passed on as one call to
 * the block.
 */
package com.welmerex.terminal.base.utils

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PreventItemChildClickHandler(
    private val block: (BaseQuickAdapter<Any, BaseViewHolder>, View, Int) -> Unit,
    private val adapter: BaseQuickAdapter<Any, BaseViewHolder>
) : (Pair<View, Int>) -> Unit {

    override fun invoke(p1: Pair<View, Int>) {
        val view = p1.first
        val position = p1.second
        // The adapter is fixed at construction, so every invocation passes the same instance.
        block(adapter, view, position)
    }

}
