/*
 * Shows a titled section with a list of at most three rows, either station devices or sub routers,
 * using the sectionView and recyclerView that come from MFSectionRecyclerWidget. A caller passes
 * one list to setStationDeviceData or setSubRouterData. That call attaches the matching lazily
 * built adapter the first time, sets the title with the full list count, and uses the count to
 * decide whether the title offers a "see all" action. That action goes to onSectionClick, and so
 * do clicks routed through the companion's static handlers. Item taps reach callers through the
 * bind methods, whose subscriptions live in the CompositeDisposable the caller passes in and later
 * disposes.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.widget.widget.MFSectionRecyclerWidget
import app.product.widget.ErrorHandler
import app.product.widget.ItemClickConsumer
import app.callbacks2.ItemChildClickObservable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ProductSectionRecyclerWidget @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MFSectionRecyclerWidget(ctx, attrs, defStyle) {

    // 子路由设备列表 adapter
    private val subRouterAdapterLazy: Lazy<DefaultCommonProductHomeRouterAdapter> =
        lazy { DefaultCommonProductHomeRouterAdapter(null) }

    // 接入设备列表adapter
    private val stationAdapterLazy: Lazy<DefaultCommonProductHomeStationAdapter> =
        lazy { DefaultCommonProductHomeStationAdapter(null) }

    // 点击事件 暴露回调
    var onSectionClick: (view: View) -> Unit = {}

    /**
     * The listeners installed by the data setters call onSectionClick when the click happens, so
     * replacing the handler here takes effect without setting the data again.
     */
    override fun setSectionClick(listener: (view: View) -> Unit) {
        onSectionClick = listener
    }

    fun setStationDeviceData(devices: List<ProductTopologyEntity.Device>) {
        // An adapter and a vertical LinearLayoutManager are attached only while the list has no
        // adapter, so later calls just refresh the rows, and whichever adapter was attached first
        // stays attached.
        if (this.recyclerView?.adapter == null) {
            this.recyclerView?.apply {
                layoutManager = LinearLayoutManager(this@ProductSectionRecyclerWidget.context)
                adapter = mStationDeviceAdapter
            }
        }
        // The title is formatted with the full count, so 5 devices give a title showing 5 while
        // only three rows are drawn.
        val sectionTitle = CommonUtils.getString(R.string.product_router_online_device, devices.size)
        val seeDetail = CommonUtils.getString(R.string.product_router_look_all)
        this.setSection(sectionTitle)
        val size = devices.size
        // Every branch sets the detail text, icon and listener explicitly because the same widget
        // is updated many times: going from 5 devices to 2 must remove the "see all" text and swap
        // the forwarding listener for an empty one.
        if (size == 0) {
            sectionView.setTitleDetail("")
            sectionView.setShowRightIcon(false)
            sectionView.setOnClickListener { }
            recyclerView?.visibility = GONE
        } else if (size in 1..3) {
            sectionView.setTitleDetail("")
            sectionView.setShowRightIcon(false)
            sectionView.setOnClickListener { }
            recyclerView?.visibility = VISIBLE
        } else {
            sectionView.setTitleDetail(seeDetail)
            sectionView.setShowRightIcon(true)
            sectionView.setOnClickListener { onSectionClick(it) }
            recyclerView?.visibility = VISIBLE
        }
        // Only the first three devices are kept, and an empty list is still passed on so that old
        // rows are cleared.
        mStationDeviceAdapter.setList(devices.take(3))
    }

    fun setSubRouterData(routers: List<ProductTopologyEntity.ChildRouter>) {
        if (this.recyclerView?.adapter == null) {
            this.recyclerView?.apply {
                layoutManager = LinearLayoutManager(this@ProductSectionRecyclerWidget.context)
                adapter = mSubRouterAdapter
            }
        }
        // The title resource depends on the current product type: the five listed types use the
        // child gateway string and every other type uses the child router string.
        val type = AbsProductAbsViewModel.getProductType()
        val titleRes = when (type) {
            ProductType.ROUTER_HG6144F,
            ProductType.ROUTER_HG6145F,
            ProductType.ROUTER_HG6145F1,
            ProductType.ROUTER_HG6145F3,
            ProductType.ROUTER_HG3143F -> {
                R.string.product_router_child_gateway_v2
            }
            else -> R.string.product_router_child_router
        }

        val sectionTitle = CommonUtils.getString(titleRes, routers.size)
        val seeDetail = CommonUtils.getString(R.string.product_router_look_all)
        this.setSection(sectionTitle)
        val size = routers.size
        // Unlike the station list, zero sub routers hide the whole widget, title included, and
        // leave the section's detail text and listener as they were.
        if (size == 0) {
            visibility = GONE
        } else if (size in 1..3) {
            visibility = VISIBLE
            sectionView.setTitleDetail("")
            sectionView.setShowRightIcon(false)
            sectionView.setOnClickListener { }
        } else {
            visibility = VISIBLE
            sectionView.setTitleDetail(seeDetail)
            sectionView.setShowRightIcon(true)
            sectionView.setOnClickListener { onSectionClick(it) }
        }
        mSubRouterAdapter.setList(routers.take(3))
    }

    val mStationDeviceAdapter: DefaultCommonProductHomeStationAdapter by stationAdapterLazy

    val mSubRouterAdapter: DefaultCommonProductHomeRouterAdapter by subRouterAdapterLazy

    fun bindStationDeviceClick(
        c: CompositeDisposable,
        stationDeviceItemClick: (device: ProductTopologyEntity.Device?) -> Unit
    ) {
        val adapter = mStationDeviceAdapter
        // After an item click is taken, throttleFirst drops further clicks for 500 ms. The item is
        // cast to Device? before the callback, errors go to handler5, and adding the subscription
        // to c ties its lifetime to the caller's container.
        val disposable = ItemChildClickObservable(adapter, 1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ItemClickConsumer(adapter, this) { stationDeviceItemClick(it as ProductTopologyEntity.Device?) }, ErrorHandler.handler5)
        c.add(disposable)
    }

    fun bindSubRouterClick(
        c: CompositeDisposable,
        subRouterItemClick: (device: ProductTopologyEntity.ChildRouter) -> Unit
    ) {
        val adapter = mSubRouterAdapter
        // The same throttled chain as for station devices, except that the item is cast to
        // ChildRouter and errors go to handler6.
        val disposable = ItemChildClickObservable(adapter, 1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ItemClickConsumer(adapter, this) { subRouterItemClick(it as ProductTopologyEntity.ChildRouter) }, ErrorHandler.handler6)
        c.add(disposable)
    }

    /**
     * Forwards the state to the base class's section and list views so that they follow the
     * widget.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        sectionView.isEnabled = enabled
        recyclerView?.isEnabled = enabled
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Clicks on a section's title, item area or "more" view (WidgetClickListener 2, 3 and
         * others) go to the section click handler of the widget that holds the view.
         */
        @JvmStatic
        fun onSectionTitleClick(view: View) = sectionOf(view)?.onSectionClick?.invoke(view)

        @JvmStatic
        fun onSectionItemClick(view: View) = sectionOf(view)?.onSectionClick?.invoke(view)

        @JvmStatic
        fun onSectionMoreClick(view: View) = sectionOf(view)?.onSectionClick?.invoke(view)

        /**
         * The search starts at the view's parent, not the view itself, and climbs to the nearest
         * ProductSectionRecyclerWidget. If there is no such ancestor it returns null and the click
         * handlers do nothing.
         */
        private fun sectionOf(view: View): ProductSectionRecyclerWidget? {
            var parent = view.parent
            while (parent != null && parent !is ProductSectionRecyclerWidget) parent = parent.parent
            return parent as ProductSectionRecyclerWidget?
        }
    }
}
