/*
 * Handles a throttled click on one settings row by flipping its switch, storing the new state in
 * the item as "1" or "0", and notifying the adapter's settings listener.
 */
package com.welmerex.terminal.product.overseas.widget.switchrecycler

import settings.SwitchItem
import io.reactivex.rxjava3.functions.Consumer

class SwitchClickListener(private val viewHolder: SwitchRecyclerAdapter.MyViewHolder, private val item: SwitchItem, private val adapter: SwitchRecyclerAdapter) : Consumer<Unit> {
    override fun accept(t: Unit) {
        viewHolder.switchView.setChecked(!viewHolder.switchView.isChecked())

        val isOn = if(viewHolder.switchView.isChecked()) {
            "1"
        } else{
            "0"
        }

        item.value = isOn

        adapter.onSettingsChanged.onSettingsChanged()
    }
}
