/*
 * Shows the manual pages for an overseas product as a vertical list and opens the tapped page in
 * ProductHelpManualDetailActivity. The product comes from a view model scoped to the host
 * activity, so values set there before the fragment is added reach this fragment through the
 * product observer.
 */
package com.welmerex.terminal.user.view

import android.content.Intent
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
     * The activity's scope makes this the same instance that ProductsHelpManualActivity fills.
     */
    private val viewModel: OverseasProductHelpManualViewModel
            by activityViewModels<OverseasProductHelpManualViewModel>()

    /**
     * 适配器
     */
    val adapter by lazy {
           // The adapter is created on first access, which is in initViews, and the result is cast
           // to ProductHelpManualAdapter.
           UserViewFactory.factory9() as ProductHelpManualAdapter
    }

    override fun getLayoutId() = R.layout.user_product_overseas_help_manual_fragment

    override fun initViews(root: View) {
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_product)

        // 垂直排列的RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(this.requireContext())

        recyclerView.adapter = adapter
    }

    override fun initData() {
        // Observing with the fragment as lifecycle owner means updates arrive only while the
        // fragment is active.
        viewModel.product.observe(this) {

            // The adapter gets a copy of the product's manual pages.
            adapter.setNewInstance(it.urls.toMutableList())
        }

        // The tapped page opens in the detail screen with its title and address.
        adapter.setOnItemClickListener { _, _, position ->

            startActivity(Intent(requireContext(), ProductHelpManualDetailActivity::class.java)
                .putExtra("Title", adapter.data[position].title).putExtra("Url", adapter.data[position].url))
        }
    }
}
