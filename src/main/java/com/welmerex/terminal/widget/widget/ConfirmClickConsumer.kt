/*
 * RxJava consumer that runs the item's click callback on each emitted click; both kt branches
 * invoke the same callback.
 */
package com.welmerex.terminal.widget.widget

import com.eltetor.app.core.base.BaseDialogFragment
import io.reactivex.rxjava3.functions.Consumer

class ConfirmClickConsumer( dialog: BaseDialogFragment,private val consumerItem:ConfirmActionItem,private val kt:Int) : Consumer<Unit> {

    override fun accept(t: Unit) {
        when(kt){
            0 -> consumerItem.click.invoke()
            else -> consumerItem.click.invoke()
        }
    }
}
