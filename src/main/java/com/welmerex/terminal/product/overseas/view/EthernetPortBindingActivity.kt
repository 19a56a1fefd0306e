/*
 * A screen that lists WAN entries together with the Ethernet ports bound to each. initData
 * observes the view model's binding data through a FunctionObserver that wraps an
 * EthernetPortBindingCallback. It then asks the view model to load the data, using the activity's
 * disposables. initView connects the RecyclerView to an adapter built by EthernetAdapterProvider.
 */
package com.welmerex.terminal.product.overseas.view

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.lg6121f.FunctionObserver
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.EthernetPortBindingViewModel
import com.welmerex.terminal.widget.widget.MFBottomListDialog

class EthernetPortBindingActivity : BaseWelmeRexActivity() {

    lateinit var emptyView: ViewGroup
    lateinit var mWanRecyclerView: RecyclerView
    /**
     * viewModels ties this view model to the activity, so the same instance is returned for its
     * lifetime.
     */
    val viewModel by viewModels<EthernetPortBindingViewModel>()
    /**
     * The adapter is built on first access, which happens in initView. The cast throws if the
     * provider returns another type.
     */
    val adapter by lazy {
        EthernetAdapterProvider(this).invoke() as EthernetPortBindingAdapter
    }
    var bottomListDialog: MFBottomListDialog? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.overseas_ethernet_port_binding_activity
    }

    override fun initData() {

        // The observer is registered with this activity as lifecycle owner, so updates arrive only
        // while the activity is active.
        viewModel.ethernetPortBindingData.observe(
            this,
            FunctionObserver(
                EthernetPortBindingCallback(
                    this,
                    0
                ),
                14
            )
        )
        // The request's subscription goes into disposables, so it ends with the activity's other
        // subscriptions.
        viewModel.getEthernetPortBinding(disposables)
    }

    override fun initView() {
        super.initView()
        emptyView = findViewById(R.id.ll_wan_empty)
        mWanRecyclerView = findViewById(R.id.recycler_view_wan)
        mWanRecyclerView.layoutManager = LinearLayoutManager(this)
        mWanRecyclerView.adapter = adapter
    }
}
