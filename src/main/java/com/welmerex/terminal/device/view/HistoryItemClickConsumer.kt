/*
 * Turns click events from a history or search-result adapter into product jumps, taking the row
 * position from the second element of the incoming Pair. Kind 0 jumps at once with ClickConsumer4
 * kind 2 as the follow-up. Any other kind first passes the row to insertHistoryDevice, then jumps
 * with kind 6.
 */
package com.welmerex.terminal.device.view

import com.welmerex.terminal.device.model.UserDeviceSearchItem
import io.reactivex.rxjava3.functions.Consumer

class HistoryItemClickConsumer(
    val adapter: UserDeviceHistorySearchAdapter,
    val weakReference: UserDeviceSectionRecyclerWidget,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (this.kind) {
            0 -> {
                (it as Pair<*, *>).let { (_, position) ->
                    this.weakReference.viewModel
                        .jumpToProduct(
                            (this.adapter.data[(position as Int)] as UserDeviceSearchItem).deviceMac,
                            ClickConsumer4(
                                this.weakReference,
                                2
                            )
                        )
                }
            }
            else -> {
                (it as Pair<*, *>).let { (_, position) ->
                    this.weakReference.viewModel
                        .insertHistoryDevice(this.adapter.data[(position as Int)] as UserDeviceSearchItem)
                    // Both calls read the same position. The item recorded in history is therefore
                    // the one whose deviceMac is jumped to, as long as adapter.data is unchanged
                    // in between.
                    this.weakReference.viewModel.jumpToProduct(
                        (this.adapter.data[(position) as Int] as UserDeviceSearchItem).deviceMac,
                        ClickConsumer4(this.weakReference, 6)
                    )
                }
            }
        }
    }
}
