/*
 * Row-click consumer for ParamDialog's list: it passes its fixed row position to the dialog's
 * clickAction, then dismisses the dialog.
 */
package com.welmerex.terminal.product.overseas.widget

import io.reactivex.rxjava3.functions.Consumer

class ParamDialogItemClickHandler(
    private val adapter: ParamDialog.RecyclerAdapter,
    private val position: Int
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        val dialog = adapter.dialog
        dialog.clickAction.invoke(position)
        dialog.dismiss()
    }

}
