/*
 * On success, flips the enable flag of the MLO row at position, redraws only that row and
 * refreshes the tips. position must still point at the same row. A failure changes nothing.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.MloViewBean

class MloHomeResultHandler(private val activity: MloHomeActivity,private val position:Int) : (Result<*>) -> Unit {
    override fun invoke(it: Result<*>) {
        if (it.isSuccess) {
            val data = activity.adapter.data
            (data[position] as MloViewBean).enable = !(data[position] as MloViewBean).enable
            activity.adapter.notifyItemChanged(position)
            activity.updateTips()
        }
    }
}
