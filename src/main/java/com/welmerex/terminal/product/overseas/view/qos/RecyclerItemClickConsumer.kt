/*
 * When a row in QosBottomParamDialog is clicked, it passes the row position to secondCallback,
 * then calls firstCallback, then dismisses.
 */
package com.welmerex.terminal.product.overseas.view.qos

import io.reactivex.rxjava3.functions.Consumer

class RecyclerItemClickConsumer(
    val adapter: QosBottomParamDialog.RecyclerAdapter,
    val position: Int
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        with(adapter.qos) {
            secondCallback.invoke(position)
            firstCallback.invoke()
            dismiss()
        }
    }
}
