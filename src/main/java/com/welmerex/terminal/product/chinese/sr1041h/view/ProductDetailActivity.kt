/*
 * Shows details of one device whose id comes from the "CurrentMac" intent extra. initView binds
 * the rate-and-time widget and three item widgets for connection method, IP and MAC. initData then
 * looks the device up in ProductDetailViewModel and starts a topology request, whose result goes
 * to a ProductDetailCallback that holds this activity.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.ProductDetailViewModel
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget

class ProductDetailActivity : SupportKeyboardActivity() {

    /**
     * Falls back to an empty string when the extra is absent, so findProduct always gets a
     * non-null id.
     */
    val productId : String by lazy { intent.getStringExtra("CurrentMac")?:"" }

    lateinit var mNetworkRateTimeView: ProductNetworkRateTimeWidget
    lateinit var mItemConnectionMethodView: ProductDeviceItemWidget
    lateinit var mItemIpView: ProductDeviceItemWidget
    lateinit var mItemMacView: ProductDeviceItemWidget

    val viewModel : ProductDetailViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.sr1041h_detail_activity

    override fun initView() {
        super.initView()
        mNetworkRateTimeView = findViewById(R.id.device_network_rate_time_view)
        mItemConnectionMethodView = findViewById(R.id.device_item_device_connection_method)
        mItemIpView = findViewById(R.id.device_item_device_ip)
        mItemMacView = findViewById(R.id.device_item_device_mac)
    }

    override fun initData() {
        viewModel.findProduct(productId)
        viewModel.getTopology(disposables, ProductDetailCallback(this,1))
    }
}
