package com.welmerex.terminal.user.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.OverseasProductHelpManualViewModel

/**
 * 海外帮助文档选择界面
 */
internal class OverseasProductHelpManualFragment : BaseWelmeRexFragment()
{
    /**
     * Shared with the host activity, which sets the product value before adding this fragment.
     */
    private val viewModel: OverseasProductHelpManualViewModel
            by activityViewModels<OverseasProductHelpManualViewModel>()

    /**
     * 适配器
     */
    val adapter by lazy {
           ProductHelpManualAdapter(mutableListOf())
    }

    override fun getLayoutId() = R.layout.user_product_overseas_help_manual_fragment

    override fun initViews(root: View) {
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_product)

        // 垂直排列的RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(this.requireContext())

        recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.product.observe(this) {

            // A value that is not a MutableList reaches the adapter as null.
            adapter.setNewInstance(it as? MutableList<ProductInfo>)
        }

        // The position goes to the view model, so the adapter must show viewModel.product in the
        // same order.
        adapter.setOnItemClickListener { _, _, position ->

            ModuleManager.routerProvider()?.jumpOverseasProductHelpManualDetailActivity(viewModel.getHelpManualJumpParams(position))
        }
    }
}
