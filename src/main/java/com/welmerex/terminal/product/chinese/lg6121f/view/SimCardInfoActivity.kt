/*
 * Lists the SIM card's parameters as key/value rows in a RecyclerView. initData requests the SIM
 * card info and routes simCardLiveData through UpdateDispatcher case 17. initView attaches the
 * adapter, which recyclerInitializer creates lazily the first time it is read. If the query fails,
 * showLoadFailed shows a toast with the load-failure string.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.MobileNetworkViewModel

class SimCardInfoActivity : BaseWelmeRexActivity(){

    private val mobileNetworkViewModel by viewModels<MobileNetworkViewModel>()
    /**
     * Lazy gives one adapter per activity instance. It is built on its first read, which is the
     * adapter assignment in initView.
     */
    val mSimCardInfoAdapter: Lazy<MultiTypeAdapter> = lazy(recyclerInitializer)
    private val simCardAdapter by mSimCardInfoAdapter

    override fun getLayoutId() = R.layout.lg6121f_sim_card_info_activity

    override fun initData() {
        // The fetch runs on disposables, so it is tied to the activity's lifetime.
        mobileNetworkViewModel.getSimCardInfo(disposables)
        mobileNetworkViewModel.simCardLiveData.observe(
            this, ObserverFunctionAdapter(
            UpdateDispatcher(
                this,
                17
            ), 4))
    }

    override fun initView() {
        super.initView()
        val simCardInfoRecyclerView = findViewById<RecyclerView>(R.id.recycler_view_sim_card_info)
        simCardInfoRecyclerView.layoutManager = LinearLayoutManager(this)
        // Reading simCardAdapter here is what builds the adapter through the lazy delegate.
        simCardInfoRecyclerView.adapter = simCardAdapter
    }

    companion object {
        const val defaultFlag = 0

        /** One key/value parameter row per SIM card field. */
        val recyclerInitializer: () -> MultiTypeAdapter = {
            MultiTypeAdapter(R.layout.lg6121f_carrier_aggregation_recycler_item, MultiTypeAdapter.TYPE_PARAMETER_SETTINGS, null)
        }
    }

    /**
     * Shown when the SIM card query fails (UpdateDispatcher case 17).
     */
    fun showLoadFailed() {
        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_data_fail))
    }
}
