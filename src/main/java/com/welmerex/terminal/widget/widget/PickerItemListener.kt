/*
 * Serves two owners. As a picker's select listener it forwards the choice to
 * MFCommonDurationPickerView.dispatchPickerSelect. As a recycler item listener it reports a tapped
 * row of a KeyValueSelectedDialog. Each callback casts owner, so the owner's type must match the
 * callback in use.
 */
package com.welmerex.terminal.widget.widget

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class PickerItemListener(
    val owner: Any
) : OnItemClickListener,
    OnSelectListener {
    override fun onSelect(view: PickerView, selected: String) {
        MFCommonDurationPickerView.dispatchPickerSelect(
            owner as MFCommonDurationPickerView,
            view,
            selected
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dialog = owner as KeyValueSelectedDialog<*>
        val cancel = dialog.dismissCallback
        val pos = position
        val adapter = dialog.adapter.value
        // The row is read from the dialog's own adapter, not from the adapter argument passed in.
        val result = adapter.data[pos]
        val data = dialog.adapter.value.data
        // Hand over copies of the currently selected items.
        val selectedArr = ArrayList<KeyValueSelectedDialogItemBean>()
        for (item in data) {
            if (item.selected) selectedArr.add(
                KeyValueSelectedDialogItemBean(
                    item.key,
                    item.value,
                    item.selected
                )
            )
        }
        // Receives the position, the tapped row and the selected copies. For example, tapping row
        // 2 while only row 0 is marked gives (2, row 2, [row 0]). This runs before any dismiss.
        cancel.invoke(
            pos,
            result,
            selectedArr
        )
        // Only a cancelable dialog closes after a tap; any other stays open after the callback.
        if (dialog.cancelable) {
            dialog.dismiss()
        }
    }
}
