/*
 * Turns a click event, given as a pair of view and position, into the list item at that position
 * and passes it to the callback. The constructor overload decides the source. The station-adapter
 * overload sets kind 0 and reads a device from the widget's station device adapter. The
 * router-adapter overload sets kind 1 and reads a child router from its sub-router adapter.
 */
package app.product.widget

import android.view.View
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.widget.DefaultCommonProductHomeRouterAdapter
import com.welmerex.terminal.product.lib.widget.DefaultCommonProductHomeStationAdapter
import com.welmerex.terminal.product.lib.widget.ProductSectionRecyclerWidget
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Pair

class ItemClickConsumer : Consumer<Any> {

    /**
     * 0 reads station devices; any other value reads child routers.
     */
    @JvmField
    val kind: Int

    @JvmField
    val widget: ProductSectionRecyclerWidget

    @JvmField
    val callback: (Any) -> Unit

    constructor(
        adapter: DefaultCommonProductHomeStationAdapter,
        widget: ProductSectionRecyclerWidget,
        callback: (Any) -> Unit
    ) {
        kind = 0
        this.widget = widget
        this.callback = callback
    }

    constructor(
        adapter: DefaultCommonProductHomeRouterAdapter,
        widget: ProductSectionRecyclerWidget,
        callback: (Any) -> Unit
    ) {
        kind = 1
        this.widget = widget
        this.callback = callback
    }

    override fun accept(model: Any) {
        when (kind) {

            0 -> {
                // The model must be a kotlin.Pair of view and index, or the cast throws. An index
                // outside the adapter data also throws.
                val (view, position) = model as Pair<View, Int>
                val device = (widget.mStationDeviceAdapter.data[position] as ProductTopologyEntity.Device)
                callback.invoke(device)
            }

            else -> {
                val (view, position) = model as Pair<View, Int>
                val child = (widget.mSubRouterAdapter.data[position] as ProductTopologyEntity.ChildRouter)
                callback.invoke(child)
            }
        }
    }

}
