/*
 * Shows details for one product, identified by the CurrentMac intent extra. initData looks the
 * product up in ProductDetailViewModel and starts a topology fetch that reports to
 * ProductDetailRefreshCallback. It also observes WAN data through WanModeUpdateCallback. initView
 * binds the four widget fields, which are public lateinit properties and throw if read before
 * binding.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import androidx.lifecycle.Observer
import com.welmerex.terminal.product.chinese.sr120c.viewmodel.ProductDetailViewModel
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget

class ProductDetailActivity : SupportKeyboardActivity() {

    val viewModel: ProductDetailViewModel by viewModels()

    lateinit var mNetworkRateTimeView: ProductNetworkRateTimeWidget
    lateinit var mItemConnectionMethodView: ProductDeviceItemWidget
    lateinit var mItemIpView: ProductDeviceItemWidget
    lateinit var mItemMacView: ProductDeviceItemWidget

    /**
     * Read once, on first use. A missing extra falls back to an empty string.
     */
    val productId: String by lazy {
        intent.getStringExtra("CurrentMac") ?: ""
    }

    override fun getLayoutId() = R.layout.sr120c_router_detail_activity

    override fun initData() {

        // The product lookup runs before the topology fetch starts.
        viewModel.findProduct(productId)
        viewModel.getTopology(disposables, ProductDetailRefreshCallback(this, 1))

        // The observer is tied to this activity's lifecycle and is removed once the activity is
        // destroyed.
        viewModel.getWanData().observe(this, Observer(WanModeUpdateCallback(this)))
    }

    override fun initView() {
        super.initView()

        mNetworkRateTimeView = findViewById(R.id.device_network_rate_time_view)
        mItemConnectionMethodView = findViewById(R.id.device_item_device_connection_method)
        mItemIpView = findViewById(R.id.device_item_device_ip)
        mItemMacView = findViewById(R.id.device_item_device_mac)
    }

}
