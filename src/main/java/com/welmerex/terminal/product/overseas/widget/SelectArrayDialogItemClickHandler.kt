/*
 * Row-click consumer for SelectArrayBottomDialog: it reports its fixed position to onItemSelected,
 * runs onDismissCallback, then dismisses the dialog.
 */
package com.welmerex.terminal.product.overseas.widget

import io.reactivex.rxjava3.functions.Consumer

class SelectArrayDialogItemClickHandler(
    private val adapter: SelectArrayBottomDialog.RecyclerAdapter,
    private val position: Int
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        val dialog = adapter.dialog
        dialog.onItemSelected.invoke(position)
        dialog.onDismissCallback.invoke()
        dialog.dismiss()
    }

}
