/*
 * Shows the WAN IP address and subnet mask on a detail screen. Both values come lazily from
 * WanStateExtraProvider with indexes 0 and 1 and are first read in initData. That step relies on
 * initView having bound the two item widgets. An empty value leaves that widget's description as
 * the layout set it.
 */
package com.welmerex.terminal.product.cross.view

import android.text.TextUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget

/**
 * WAN口状态详情
 */
class ProductWanStateDetailActivity : BaseWelmeRexActivity() {

    private lateinit var mIpView: ProductDeviceItemWidget
    private lateinit var mSubnetMaskView: ProductDeviceItemWidget
    private val ipValue by lazy(WanStateExtraProvider(this, 0))
    private val subnetMaskValue by lazy(WanStateExtraProvider(this, 1))

    override fun getLayoutId(): Int {
        return R.layout.cross_product_wan_state_detail_activity
    }

    override fun initView() {
        super.initView()

        mIpView = findViewById(R.id.device_item_ip)
        mSubnetMaskView = findViewById(R.id.device_item_subnet)
    }

    override fun initData() {
        // TextUtils.isEmpty counts both null and "" as empty.
        if (!TextUtils.isEmpty(ipValue)) {
            mIpView.setDescText(ipValue)
        }
        if (!TextUtils.isEmpty(subnetMaskValue)) {
            mSubnetMaskView.setDescText(subnetMaskValue)
        }
    }
}
