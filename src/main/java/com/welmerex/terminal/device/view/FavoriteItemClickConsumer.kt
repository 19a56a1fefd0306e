/*
 * Handles click events from a favorite-list adapter, where each event is a Pair whose second
 * element is the clicked row position. Kinds 0 and 2 read that row's deviceMac and ask the view
 * model to jump to the product, passing ClickConsumer4 kind 0 or 4 as the follow-up. Kind 1 and
 * any other value pass the row item to favoriteDevice along with the widget's disposables.
 */
package com.welmerex.terminal.device.view

import com.welmerex.terminal.device.model.UserDeviceFavoriteItem
import io.reactivex.rxjava3.functions.Consumer

class FavoriteItemClickConsumer(
    val adapter: UserDeviceFavoriteAdapter,
    val weakReference: UserDeviceSectionRecyclerWidget,
    val kind: Int,
) : Consumer<Any> {
    /**
     * The position indexes adapter.data directly. A position at or past the current data size
     * throws IndexOutOfBoundsException, and a row that is not a UserDeviceFavoriteItem fails the
     * cast.
     */
    override fun accept(it: Any) {
        when (this.kind) {
            0 -> {
                (it as Pair<*, *>).let { (_, position) ->
                    this.weakReference.viewModel
                        .jumpToProduct(
                            (this.adapter.data[(position as Int)] as UserDeviceFavoriteItem).deviceMac,
                            ClickConsumer4(
                                this.weakReference,
                                0
                            )
                        )
                }
            }
            // The widget's disposables are passed in with the row item. This is the same container
            // that holds the click subscriptions set up by ClickConsumer4.
            1 -> {
                (it as Pair<*, *>).let { (_, position) ->
                    // 点击收藏按钮
                    this.weakReference.viewModel
                        .favoriteDevice(
                            this.weakReference.disposables,
                            this.adapter.data[(position as Int)] as UserDeviceFavoriteItem
                        )
                }
            }
            // Identical to kind 0 except for the follow-up: ClickConsumer4 kind 4 rather than 0,
            // so each adapter keeps its own callback kind.
            2 -> {
                (it as Pair<*, *>).let { (_, position) ->
                    this.weakReference.viewModel
                        .jumpToProduct(
                            (this.adapter.data[(position as Int)] as UserDeviceFavoriteItem).deviceMac,
                            ClickConsumer4(
                                this.weakReference,
                                4
                            )
                        )
                }
            }
            else -> {
                (it as Pair<*, *>).let { (_, position) ->
                    // 点击收藏按钮
                    this.weakReference.viewModel
                        .favoriteDevice(
                            this.weakReference.disposables,
                            this.adapter.data[(position as Int)] as UserDeviceFavoriteItem
                        )
                }
            }
        }
    }
}
