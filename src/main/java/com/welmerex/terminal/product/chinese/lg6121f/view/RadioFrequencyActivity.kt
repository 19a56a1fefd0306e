/*
 * Shows a list of radio frequency signal items. The list is requested from MobileNetworkViewModel
 * in initData and bound through a lazily created MobileNetworkItemAdapter. The RecyclerView is
 * wired in initView, and later LiveData updates are routed through an ObserverFunctionAdapter
 * wrapping an UpdateDispatcher.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.MobileNetworkViewModel

internal class RadioFrequencyActivity : BaseWelmeRexActivity() {
    private val viewModel by viewModels<MobileNetworkViewModel>()
    /**
     * The adapter is created on first access with null initial data. The public Lazy and the
     * private delegated property share the same single instance.
     */
    val mRadioFrequencyAdapter: Lazy<MobileNetworkItemAdapter> = lazy {
        MobileNetworkItemAdapter(R.layout.lg6121f_mobile_netowrk_recycler_item, null)
    }
    private val adapter: MobileNetworkItemAdapter by mRadioFrequencyAdapter

    override fun getLayoutId(): Int = R.layout.lg6121f_radio_frequency_signal_activity

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler_view_radio_frequency_signal).run {
            layoutManager = LinearLayoutManager(this@RadioFrequencyActivity)
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // activity's adapter has to be qualified with this@RadioFrequencyActivity.
            adapter = this@RadioFrequencyActivity.adapter
        }
    }

    override fun initData() {
        // The request is started with the activity's disposables container before the LiveData
        // observer is attached. The observer is bound to this activity as its lifecycle owner.
        viewModel.getRadioFrequencySignal(disposables)
        viewModel.radioFrequencyLiveData.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 16), 4))
    }

    /**
     * Shown when the signal query fails (UpdateDispatcher case 16).
     */
    fun showLoadFailed() {
        // Shows the loading-failed string as a toast and leaves the list as it is.
        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_data_fail))
    }
}
