/*
 * Shows a toolbox grid. initViews binds ProductToolBoxWidget to toolboxItems, subscribes throttled
 * child-click events from the resulting adapter to ActionDispatcher, and keeps that adapter.
 * initData only calls onInitData, which, like onItemClick and onItemLongClick, is empty here and
 * left for subclasses to fill items and react to taps.
 */
package com.welmerex.terminal.product.lib.art.view

import app.callbacks2.ItemChildClickObservable
import android.view.View
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.lib.art.viewmodel.ProductRepositoryViewModel
import com.welmerex.terminal.product.lib.base.AbsCommonProductToolboxFragment
import com.welmerex.terminal.product.lib.widget.ProductToolBoxWidget
import com.welmerex.terminal.product.lib.widget.ProductToolboxAdapter
import java.util.concurrent.TimeUnit

open class DefaultCommonProductToolboxFragment : AbsCommonProductToolboxFragment() {

    private val viewModelDelegate = activityViewModels<ProductRepositoryViewModel>()

    val toolboxItems = arrayListOf<ProductToolboxViewBean>()

    private lateinit var mToolboxAdapter: ProductToolboxAdapter

    val toolboxAdapter: ProductToolboxAdapter get() = mToolboxAdapter

    fun getViewModel(): ProductRepositoryViewModel = viewModelDelegate.value

    final override fun getLayoutId(): Int = R.layout.product_default_product_toolbox_fragment

    override fun initData() {
        onInitData()
    }

    open fun onInitData() {

    }

    /**
     * Child clicks pass through a 500 ms throttleFirst, so only the first click in each window
     * reaches ActionDispatcher; stream errors are swallowed by the empty consumer.
     */
    final override fun initViews(root: View) {
        val adapter = root.findViewById<ProductToolBoxWidget>(R.id.tool_box_widget)
            .bindAdapter(toolboxItems, 3, false)

        disposables.add(
            ItemChildClickObservable(adapter, 1)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ActionDispatcher(adapter, this, 15), { }),
        )

        // Assigned after subscribing; toolboxAdapter throws until initViews has run.
        mToolboxAdapter = adapter
    }

    open fun onItemClick(bean: ProductToolboxViewBean) {

    }

    open fun onItemLongClick(bean: ProductToolboxViewBean) {

    }
}
