/*
 * Holds one callable whose kind value picks between two jobs. Kinds 0, 2, 4 and 6 call
 * UserDeviceSectionRecyclerWidget.onProductJumped with the widget. Kinds 1, 3 and 5, and any other
 * value, build a fresh, empty list adapter and wire its child clicks. That wiring subscribes
 * throttled click streams to FavoriteItemClickConsumer or HistoryItemClickConsumer, which create
 * new ClickConsumer4 instances with the even kinds as the follow-up for each product jump, closing
 * the loop. Every subscription goes into the widget's disposables, so the widget's container holds
 * all of them.
 */
package com.welmerex.terminal.device.view

import app.callbacks2.ItemChildClickObservable
import java.util.concurrent.TimeUnit

class ClickConsumer4(
    val weakReference: UserDeviceSectionRecyclerWidget,
    val kind: Int,
) : () -> Any {
    /**
     * The return type differs by kind: Unit for the jump kinds and the configured adapter for the
     * others. Callers must cast the Any result to match the kind they passed.
     */
    override operator fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                // Reached after a jump started by FavoriteItemClickConsumer kind 0. Unit is
                // returned explicitly because every branch of the when must yield an Any value.
                UserDeviceSectionRecyclerWidget.onProductJumped(this.weakReference)
                Unit
            }
            1 -> {
                // 创建收藏列表Adapter
                UserDeviceFavoriteAdapter(arrayListOf()).apply {
                    // The stream built with 1 feeds FavoriteItemClickConsumer kind 0 (jump), and
                    // the one built with 2 feeds kind 1 (favorite). throttleFirst keeps only the
                    // first event in each 500 ms window, so two taps 100 ms apart act once.
                    this@ClickConsumer4.weakReference.disposables.add(
                        ItemChildClickObservable(this, 1).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(FavoriteItemClickConsumer(this, this@ClickConsumer4.weakReference, 0), ErrorLogConsumer.ERROR_CONSUMER_9)
                    )
                    this@ClickConsumer4.weakReference.disposables.add(
                        ItemChildClickObservable(this, 2).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(FavoriteItemClickConsumer(this, this@ClickConsumer4.weakReference, 1), ErrorLogConsumer.ERROR_CONSUMER_10)
                    )
                }
            }
            2 -> {
                UserDeviceSectionRecyclerWidget.onProductJumped(this.weakReference)
                Unit
            }
            // Only one click stream is wired here. Its events reach HistoryItemClickConsumer kind
            // 0, which jumps and then calls back with ClickConsumer4 kind 2.
            3 -> {
                // 创建搜索结果列表Adapter
                UserDeviceHistorySearchAdapter(arrayListOf()).apply {
                    this@ClickConsumer4.weakReference.disposables.add(
                        ItemChildClickObservable(this, 1).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(HistoryItemClickConsumer(this, this@ClickConsumer4.weakReference, 0), ErrorLogConsumer.ERROR_CONSUMER_11)
                    )
                }
            }
            4 -> {
                UserDeviceSectionRecyclerWidget.onProductJumped(this.weakReference)
                Unit
            }
            // Same two streams as kind 1, but routed to FavoriteItemClickConsumer kinds 2 and 3. A
            // jump from this adapter therefore reports back through ClickConsumer4 kind 4 instead
            // of 0.
            5 -> {
                // 创建收藏列表Adapter
                UserDeviceFavoriteAdapter(arrayListOf()).apply {
                    this@ClickConsumer4.weakReference.disposables.add(
                        ItemChildClickObservable(this, 1).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(FavoriteItemClickConsumer(this, this@ClickConsumer4.weakReference, 2), ErrorLogConsumer.ERROR_CONSUMER_12)
                    )
                    this@ClickConsumer4.weakReference.disposables.add(
                        ItemChildClickObservable(this, 2).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(FavoriteItemClickConsumer(this, this@ClickConsumer4.weakReference, 3), ErrorLogConsumer.ERROR_CONSUMER_13)
                    )
                }
            }
            6 -> {
                UserDeviceSectionRecyclerWidget.onProductJumped(this.weakReference)
                Unit
            }
            else -> {
                // 创建搜索结果列表Adapter
                UserDeviceHistorySearchAdapter(arrayListOf()).apply {
                    // Unlike kind 3, this adapter gets the widget's noResultsView as its empty
                    // view. Its clicks go to HistoryItemClickConsumer kind 1, which records the
                    // device in history before jumping.
                    this.setEmptyView(this@ClickConsumer4.weakReference.noResultsView)
                    this@ClickConsumer4.weakReference.disposables.add(
                        ItemChildClickObservable(this, 1).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(HistoryItemClickConsumer(this, this@ClickConsumer4.weakReference, 1), ErrorLogConsumer.ERROR_CONSUMER_14)
                    )
                }
            }
        }
    }
}
