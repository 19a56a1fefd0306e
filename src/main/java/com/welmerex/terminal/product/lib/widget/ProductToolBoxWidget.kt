/*
 * Hosts a grid RecyclerView of toolbox entries. bindAdapter picks one of two item layouts, builds
 * the adapter over the caller's list and returns it so the caller can update or observe it.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import app.product.widget.ToolboxItemAdapter

class ProductToolBoxWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView

    init {
        inflate(context, R.layout.product_product_home_tool_box_view, this)
        recyclerView = this.findViewById(R.id.tool_list_view)
    }

    /**
     * @param data 列表数据
     * @param spanCount 每行显示数量
     * @param isLr 是否是横向模式
     */
    fun bindAdapter(data: ArrayList<ProductToolboxViewBean>, spanCount: Int, isLr: Boolean): ProductToolboxAdapter {
        // isLr chooses both the item layout and the second argument given to ToolboxItemAdapter.
        val adapter = if (isLr) {
            ToolboxItemAdapter(R.layout.product_default_product_toolbox_lr_recycler_item, 0, data)
        } else {
            ToolboxItemAdapter(R.layout.product_default_product_toolbox_tb_recycler_item, 1, data)
        }
        // spanCount is the number of columns, and GridLayoutManager throws for a value below 1.
        // Each call replaces the previous layout manager and adapter.
        val layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        return adapter
    }


}
