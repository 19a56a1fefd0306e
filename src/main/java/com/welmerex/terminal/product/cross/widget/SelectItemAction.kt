/*
 * Handles a tap on a row of the select dialog's list: passes the row position to descFunction,
 * runs clickListener, then dismisses the dialog.
 */
package com.welmerex.terminal.product.cross.widget

import io.reactivex.rxjava3.functions.Consumer

class SelectItemAction(private val adapter: SelectArrayBottomDialog.RecyclerAdapter, private val position: Int) :
    Consumer<Unit> {

    override fun accept(it: Unit) {
        adapter.dialog.descFunction.invoke(position)
        adapter.dialog.clickListener.invoke()
        adapter.dialog.dismiss()
    }
}
