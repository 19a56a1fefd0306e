/*
 * Lists sub-routers in a vertical RecyclerView. Data init requests the topology from the
 * activity-scoped devices view model with a handler bound to this fragment, and the adapter is
 * built lazily on first access.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ProductDevicesViewModel

class ProductDevicesSubRoutersFragment : BaseWelmeRexFragment() {

    /**
     * This is the same activity-scoped view model type as the station list, so both read one
     * instance when the same activity hosts them.
     */
    val viewModel by activityViewModels<ProductDevicesViewModel>()

    val routersAdapter: ProductDevicesDataAdapter by lazy(SubRoutersAdapterFactory(this))


    override fun getLayoutId(): Int {
        return R.layout.cross_product_devices_sub_routers_fragment
    }

    override fun initData() {
        viewModel.getTopology(disposables, UiEventHandler(this, 26))
    }

    override fun initViews(root: View) {
        root.findViewById<RecyclerView>(R.id.station_routers_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = routersAdapter
        }
    }
}
